/*
 * Re-exports a plurals resource id, a string whose form Android picks by quantity.
 */
package com.alratia.screen_flows_all;

public final class FlowsPluralIds {
    public static final int filtered_results_count = R.plurals.filtered_results_count;
}
