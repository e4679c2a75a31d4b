/*
 * Holds the plurals resource id that the teammate count text uses.
 */
package com.alratia.screen_browse_workspaces;

// Plurals resource ids.
public final class BrowseWorkspacePlurals {

    public static final int teammatesCount = 2131689498;

}
