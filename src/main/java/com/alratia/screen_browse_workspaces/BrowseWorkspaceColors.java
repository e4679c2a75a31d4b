/*
 * Holds Android color resource ids that the workspace adapters use for text and button colors.
 */
package com.alratia.screen_browse_workspaces;

// Color resource ids.
public final class BrowseWorkspaceColors {

    public static final int selectedTextColor = 2131099775;

    public static final int unselectedTextColor = 2131099997;

    public static final int buttonTextColor = 2131100002;

}
