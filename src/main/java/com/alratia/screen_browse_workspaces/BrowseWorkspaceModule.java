package com.alratia.screen_browse_workspaces;

/**
 * Holds one module instance, built when the class loads and shared by every caller of getModule.
 */
public final class BrowseWorkspaceModule {

    /**
     * Built once from BrowseWorkspaceModuleConfig.INSTANCE, so each getModule call returns this
     * same object.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, BrowseWorkspaceModuleConfig.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }

}
