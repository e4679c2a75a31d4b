/*
 * Builds the Koin module of the flows screen once, when the class loads, from FlowsModuleConfig
 * and hands out that one instance.
 */
package com.alratia.screen_flows_all;

import org.koin.core.module.Module;

public final class FlowsModule {
    private static final Module module = org.koin.dsl.ModuleKt.module(false, false, FlowsModuleConfig.instance);

    public static final Module getModule() {
        return module;
    }
}
