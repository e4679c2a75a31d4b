/*
 * Re-exports two string resource ids from R under their resource names.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveStringIds {
    public static final int msg_archive_current_user = R.string.msg_archive_current_user;
    public static final int msg_no_flow_archived = R.string.msg_no_flow_archived;
}
