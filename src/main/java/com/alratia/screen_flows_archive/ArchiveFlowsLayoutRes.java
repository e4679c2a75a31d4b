/*
 * Holds the layout resource ids for the archive screen, its rows and a header.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsLayoutRes {
    public static final int fragmentLayout = 2131492998;
    public static final int headerLayout = 2131493070;
    public static final int itemLayout = 2131493068;
}
