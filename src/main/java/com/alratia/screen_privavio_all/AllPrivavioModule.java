package com.alratia.screen_privavio_all;

import l.b.c.i.Module;
import l.b.d.ModuleKt;

public final class AllPrivavioModule {

    /**
     * Created once from AllPrivavioModuleConfig. getModule always returns this instance.
     */
    private static final Module module = ModuleKt.b(
            false,
            false,
            AllPrivavioModuleConfig.INSTANCE,
            3,
            null
    );

    public static final Module getModule() {
        return module;
    }
}
