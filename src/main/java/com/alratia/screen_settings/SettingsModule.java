/*
 * Exposes a Koin module, built once from SettingsModuleConfig, that registers SettingsViewModel.
 */
package com.alratia.screen_settings;

public final class SettingsModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, SettingsModuleConfig.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
