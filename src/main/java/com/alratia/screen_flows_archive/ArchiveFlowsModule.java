/*
 * Builds a Koin module once, when the class loads, using ArchiveFlowsModuleDefinition to register
 * the archive view model.
 */
package com.alratia.screen_flows_archive;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ArchiveFlowsModule {
    private static final Module module = ModuleKt.module(false, false, ArchiveFlowsModuleDefinition.instance);

    public static final Module getModule() {
        return ArchiveFlowsModule.module;
    }
}
