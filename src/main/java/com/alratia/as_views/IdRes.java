/*
 * Exposes view ids taken from R.id for the toolbar views, the custom edit text, icons, the
 * empty-results image, texts and action, and the error text.
 */
package com.alratia.as_views;

/**
 * View identifiers.
 */
public final class IdRes {
   /**
    * The upper-case ids sit beside lower-case ones; each name is kept exactly as the resource
    * defines it.
    */
   public static final int CTB_FLOWS = R.id.CTB_FLOWS;
   public static final int TOOLBAR = R.id.TOOLBAR;
   public static final int TV_FLOWS_TIGHT_TITLE = R.id.TV_FLOWS_TIGHT_TITLE;
   public static final int et_custom = R.id.et_custom;
   public static final int iv_action = R.id.iv_action;
   public static final int iv_empty_items = R.id.iv_empty_items;
   public static final int iv_icon = R.id.iv_icon;
   public static final int tv_as_title = R.id.tv_as_title;
   public static final int tv_empty_results_action = R.id.tv_empty_results_action;
   public static final int tv_empty_results_description = R.id.tv_empty_results_description;
   public static final int tv_empty_results_title = R.id.tv_empty_results_title;
   public static final int tv_error = R.id.tv_error;
}
