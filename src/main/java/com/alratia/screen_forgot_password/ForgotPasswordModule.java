/*
 * Exposes one Koin module, built once at class load from ForgotPasswordModuleConfig, which
 * declares the definitions of this flow.
 */
package com.alratia.screen_forgot_password;

public final class ForgotPasswordModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ForgotPasswordModuleConfig.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
