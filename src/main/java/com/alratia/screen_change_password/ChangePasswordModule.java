/*
 * Builds the change-password Koin module once, at class load, from ChangePasswordModuleDefinition,
 * with eager creation and override both off.
 */
package com.alratia.screen_change_password;

public final class ChangePasswordModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ChangePasswordModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getChangePasswordModule() {
        return module;
    }
}
