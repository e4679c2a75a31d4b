/*
 * Exposes dimension ids taken from R.dimen: the toolbar right-title sizes, large and small
 * empty-state image sizes, plain and underlined error paddings, and the title text size.
 */
package com.alratia.as_views;

/**
 * Dimension identifiers.
 */
public final class DimenRes {
   public static final int DEFAULT_TOOLBAR_RIGHT_TITLE_SIZE = R.dimen.DEFAULT_TOOLBAR_RIGHT_TITLE_SIZE;
   public static final int TOOLBAR_RIGHT_TITLE_SIZE = R.dimen.TOOLBAR_RIGHT_TITLE_SIZE;
   public static final int empty_image_size_large = R.dimen.empty_image_size_large;
   public static final int empty_image_size_small = R.dimen.empty_image_size_small;
   public static final int error_padding = R.dimen.error_padding;
   public static final int error_padding_underlined = R.dimen.error_padding_underlined;
   public static final int title_text_size = R.dimen.title_text_size;
}
