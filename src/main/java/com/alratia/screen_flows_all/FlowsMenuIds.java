/*
 * Menu resource id constants: one raw number and menu_flows from R.menu.
 */
package com.alratia.screen_flows_all;

public final class FlowsMenuIds {
    public static final int first = 2131558405;
    public static final int menu_flows = R.menu.menu_flows;
}
