/*
 * Re-exports three string resource ids from R under the same names, for error and title text.
 */
package com.alratia.screen_flows_all;

public final class FlowsTextIds {
    public static final int error_flow_id = R.string.error_flow_id;
    public static final int title_available_flows = R.string.title_available_flows;
    public static final int title_flows = R.string.title_flows;
}
