/*
 * Holds the workspace picker's view ids as int constants copied from R.id.
 * BrowseWorkspacesActivity looks up rvWorkspaces among them for its list.
 */
package com.alratia.screen_browse_workspaces;

public final class BrowseWorkspaceIds {
    public static final int btnJoinWorkspace = R.id.btnJoinWorkspace;
    public static final int ivBrowseWorkspaceIcon = R.id.ivBrowseWorkspaceIcon;
    public static final int tvCompanyName = R.id.tvCompanyName;
    public static final int tvCreatedByValue = R.id.tvCreatedByValue;
    public static final int tvName = R.id.tvName;
    public static final int tvTeammatesCount = R.id.tvTeammatesCount;
    public static final int rvWorkspaces = R.id.rvWorkspaces;
}
