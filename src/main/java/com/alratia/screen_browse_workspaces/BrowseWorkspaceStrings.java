/*
 * Holds buttonTextActive and buttonTextDefault as constants copied from R.string.
 */
package com.alratia.screen_browse_workspaces;

public final class BrowseWorkspaceStrings {
    public static final int buttonTextActive = R.string.buttonTextActive;
    public static final int buttonTextDefault = R.string.buttonTextDefault;
}
