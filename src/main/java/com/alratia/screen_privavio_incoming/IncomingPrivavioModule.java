package com.alratia.screen_privavio_incoming;

public final class  IncomingPrivavioModule {
    /**
     * Built once when the class loads, from IncomingPrivavioModuleDefinition.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, IncomingPrivavioModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
