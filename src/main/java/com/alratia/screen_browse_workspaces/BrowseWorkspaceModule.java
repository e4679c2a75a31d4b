/*
 * Exposes one Koin module, built once at class load from the workspace browse configuration
 * lambda.
 */
package com.alratia.screen_browse_workspaces;

public final class BrowseWorkspaceModule {

    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, BrowseWorkspaceModuleConfig.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

}
