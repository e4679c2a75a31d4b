/*
 * Re-exports five view and menu item ids from R, each under the name of the resource it copies.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsViewIds {
    public static final int appBar = R.id.appBar;
    public static final int rvArchiveFlows = R.id.rvArchiveFlows;
    public static final int sortItemTitle = R.id.sortItemTitle;
    public static final int sortMenuItem = R.id.sortMenuItem;
    public static final int swipeLayoutArchiveFlows = R.id.swipeLayoutArchiveFlows;
}
