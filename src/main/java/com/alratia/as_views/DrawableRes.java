/*
 * Exposes drawable ids taken from R.drawable: edit-text and underline backgrounds with their error
 * variants, password visibility icons, and one image for each of several empty or error states.
 */
package com.alratia.as_views;

/**
 * Drawable identifiers.
 */
public final class DrawableRes {
   /**
    * Each background has an error twin named with the _error suffix.
    */
   public static final int bg_edit_text = R.drawable.bg_edit_text;
   public static final int bg_edit_text_error = R.drawable.bg_edit_text_error;
   public static final int bg_underline = R.drawable.bg_underline;
   public static final int bg_underline_error = R.drawable.bg_underline_error;
   /**
    * State images follow the name_state_image pattern, matching the state titles and messages in
    * StringRes.
    */
   public static final int error_state_image = R.drawable.error_state_image;
   public static final int filter_state_image = R.drawable.filter_state_image;
   public static final int ic_password_hidden = R.drawable.ic_password_hidden;
   public static final int ic_password_visible = R.drawable.ic_password_visible;
   public static final int offline_state_image = R.drawable.offline_state_image;
   public static final int retry_state_image = R.drawable.retry_state_image;
   public static final int search_state_image = R.drawable.search_state_image;
   public static final int server_error_state_image = R.drawable.server_error_state_image;
   public static final int unavailable_state_image = R.drawable.unavailable_state_image;
}
