/*
 * Exposes string ids taken from R.string, mostly as one title and message pair for each screen
 * state, plus one tag string for the empty-result view.
 */
package com.alratia.as_views;

/**
 * String identifiers.
 */
public final class StringRes {
   public static final int empty_result_view_tag = R.string.empty_result_view_tag;
   /**
    * Pairs exist for the empty, error, filter, loading, no connection, no search, permission,
    * retry, search, server error and unavailable states.
    */
   public static final int empty_state_message = R.string.empty_state_message;
   public static final int empty_state_title = R.string.empty_state_title;
   public static final int error_state_message = R.string.error_state_message;
   public static final int error_state_title = R.string.error_state_title;
   public static final int filter_state_message = R.string.filter_state_message;
   public static final int filter_state_title = R.string.filter_state_title;
   public static final int loading_state_message = R.string.loading_state_message;
   public static final int loading_state_title = R.string.loading_state_title;
   public static final int no_connection_state_message = R.string.no_connection_state_message;
   public static final int no_connection_state_title = R.string.no_connection_state_title;
   public static final int no_search_state_message = R.string.no_search_state_message;
   public static final int no_search_state_title = R.string.no_search_state_title;
   /**
    * Offline has a title but no message constant among these fields.
    */
   public static final int offline_state_title = R.string.offline_state_title;
   public static final int permission_state_message = R.string.permission_state_message;
   public static final int permission_state_title = R.string.permission_state_title;
   /**
    * Every other state has both a _title and a _message constant, for example retry_state_title
    * and retry_state_message.
    */
   public static final int retry_state_message = R.string.retry_state_message;
   public static final int retry_state_title = R.string.retry_state_title;
   public static final int search_state_message = R.string.search_state_message;
   public static final int search_state_title = R.string.search_state_title;
   public static final int server_error_state_message = R.string.server_error_state_message;
   public static final int server_error_state_title = R.string.server_error_state_title;
   /**
    * DrawableRes has images for only some of these states, such as retry and offline; empty,
    * loading, permission, no connection and no search have none there.
    */
   public static final int unavailable_state_message = R.string.unavailable_state_message;
   public static final int unavailable_state_title = R.string.unavailable_state_title;
}
