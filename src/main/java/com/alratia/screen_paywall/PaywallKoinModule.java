/*
 * Exposes one Koin module, built once when the class loads, which registers PaywallViewModel
 * through PaywallModuleConfigurer.
 */
package com.alratia.screen_paywall;

public final class PaywallKoinModule {
    private static final org.koin.core.module.Module paywallModule = org.koin.dsl.ModuleKt.module(false, false, PaywallModuleConfigurer.INSTANCE);

    public static final org.koin.core.module.Module getPaywallModule() {
        return paywallModule;
    }
}
