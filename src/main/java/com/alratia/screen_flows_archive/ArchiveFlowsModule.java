package com.alratia.screen_flows_archive;

import l.b.c.i.Module;
import l.b.d.ModuleKt;

public final class ArchiveFlowsModule {
    /**
     * The module is built once, when this class is first loaded.
     */
    private static final Module module = ModuleKt.module$default(false, false, ArchiveFlowsModuleDefinition.instance, 3, null);

    public static final Module getModule() {
        return ArchiveFlowsModule.module;
    }
}
