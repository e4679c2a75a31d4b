/*
 * Holds the resource ids for the selected and unselected sort row text colours.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsColorRes {
    public static final int selectedColor = 2131099997;
    public static final int unselectedColor = 2131099775;
}
