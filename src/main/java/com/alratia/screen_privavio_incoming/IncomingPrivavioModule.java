package com.alratia.screen_privavio_incoming;

public final class  IncomingPrivavioModule {
    /**
     * Built once when the class loads, from IncomingPrivavioModuleDefinition.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, IncomingPrivavioModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
