/*
 * Holds layout resource ids for the screen and for the two list item views.
 */
package com.alratia.screen_browse_workspaces;

// Layout resource ids.
public final class BrowseWorkspaceLayouts {

    public static final int screenLayout = 2131492899;

    public static final int nameItemLayout = 2131493068;

    public static final int organizationItemLayout = 2131493097;

}
