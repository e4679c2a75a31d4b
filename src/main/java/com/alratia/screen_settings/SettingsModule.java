package com.alratia.screen_settings;

public final class SettingsModule {
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, SettingsModuleConfig.INSTANCE, 3, null);

    /**
     * Built once when the class loads, so every call returns the same module.
     */
    public static final l.b.c.i.a getModule() {
        return module;
    }
}
