/*
 * Dimension resource id constants: two given as raw numbers and two taken from R.dimen.
 */
package com.alratia.screen_flows_all;

public final class FlowsDimenIds {
    public static final int first = 2131165648;
    public static final int second = 2131165670;
    public static final int rv_padding_bottom = R.dimen.rv_padding_bottom;
    public static final int rv_padding_bottom_filtered = R.dimen.rv_padding_bottom_filtered;
}
