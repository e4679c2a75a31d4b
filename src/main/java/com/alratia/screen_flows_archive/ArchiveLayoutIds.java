/*
 * Forwards one layout id that it reads from ArchiveFlowsLayoutRes, not from R.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveLayoutIds {
    public static final int headerLayout = ArchiveFlowsLayoutRes.headerLayout;
}
