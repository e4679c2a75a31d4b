/*
 * Holds the Koin module built once from SharePublicLinkModuleConfig; getModule returns that same
 * instance on every call.
 */
package com.alratia.screen_share_public_link;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SharePublicLinkModule {

    private static final Module module = ModuleKt.module(
            false,
            false,
            SharePublicLinkModuleConfig.INSTANCE
    );

    public static final Module getModule() {
        return module;
    }
}
