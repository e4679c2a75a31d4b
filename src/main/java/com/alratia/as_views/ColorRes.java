/*
 * Color resource ids; AsEditText takes its default error and title colors from error_color and
 * title_color.
 */
package com.alratia.as_views;

public final class ColorRes {
   public static final int error_color = 2131099830;
   public static final int title_color = 2131099839;
   public static final int primary_color = 2131099735;
   public static final int colorHint = R.color.colorHint;
}
