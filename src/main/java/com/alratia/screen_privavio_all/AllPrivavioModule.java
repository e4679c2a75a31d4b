package com.alratia.screen_privavio_all;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AllPrivavioModule {

    /**
     * Created once from AllPrivavioModuleConfig. getModule always returns this instance.
     */
    private static final Module module = ModuleKt.module(
            false,
            false,
            AllPrivavioModuleConfig.INSTANCE
    );

    public static final Module getModule() {
        return module;
    }
}
