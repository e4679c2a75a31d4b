/*
 * Holds drawable resource ids for the check mark and the two join-button backgrounds.
 */
package com.alratia.screen_browse_workspaces;

// Drawable resource ids.
public final class BrowseWorkspaceDrawables {

    public static final int checkIcon = 2131231350;

    public static final int buttonBackgroundDefault = 2131231586;

    public static final int buttonBackgroundActive = 2131231604;

}
