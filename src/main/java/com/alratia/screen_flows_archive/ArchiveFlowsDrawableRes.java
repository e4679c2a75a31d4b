/*
 * Holds the resource id of the icon shown beside the selected sort row.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsDrawableRes {
    public static final int selectedSortIcon = 2131231350;
}
