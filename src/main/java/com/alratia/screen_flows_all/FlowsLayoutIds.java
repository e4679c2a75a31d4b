/*
 * Layout resource id constants: three raw numbers and fragment_flows from R.layout.
 */
package com.alratia.screen_flows_all;

public final class FlowsLayoutIds {
    public static final int first = 2131493011;
    public static final int second = 2131493069;
    public static final int third = 2131493109;
    public static final int fragment_flows = R.layout.fragment_flows;
}
