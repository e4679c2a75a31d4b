/*
 * Layout resource ids; AsEditText inflates view_as_edit_text, and titleLayout is an alias of
 * view_title.
 */
package com.alratia.as_views;

public final class LayoutRes {
   public static final int view_as_edit_text = 2131492936;
   public static final int view_menu_action = 2131492956;
   public static final int view_title = 2131493065;
   public static final int titleLayout = view_title;
   public static final int view_empty_result = R.layout.view_empty_result;
}
