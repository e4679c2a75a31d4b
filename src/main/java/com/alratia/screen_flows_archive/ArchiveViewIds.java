/*
 * Re-exports four view ids from R as static final constants with the same names.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveViewIds {
    public static final int tv_flow_item_archived_by_value = R.id.tv_flow_item_archived_by_value;
    public static final int tv_flow_item_description = R.id.tv_flow_item_description;
    public static final int tv_flow_item_header = R.id.tv_flow_item_header;
    public static final int tv_restore_flow = R.id.tv_restore_flow;
}
