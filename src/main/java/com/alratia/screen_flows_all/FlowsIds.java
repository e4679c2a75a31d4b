/*
 * Gathers R.id values under constants with the same names. Each field is read once, when the class
 * initializes, and never changes, since every one is static final.
 */
package com.alratia.screen_flows_all;

public final class FlowsIds {
    public static final int app_bar_all_flows = R.id.app_bar_all_flows;
    public static final int group_filtered_results = R.id.group_filtered_results;
    public static final int menu_filter = R.id.menu_filter;
    public static final int menu_open_filters = R.id.menu_open_filters;
    public static final int rv_flows = R.id.rv_flows;
    public static final int swipe_layout_all_flows = R.id.swipe_layout_all_flows;
    public static final int tv_filtered_result_count = R.id.tv_filtered_result_count;
    public static final int tv_reset_filters = R.id.tv_reset_filters;
}
