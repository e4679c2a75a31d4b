package com.alratia.screen_paywall;

public final class PaywallKoinModule {
    /**
     * Built once when the class loads; every getPaywallModule call returns this same instance.
     */
    private static final l.b.c.i.a paywallModule = l.b.d.a.b(false, false, PaywallModuleConfigurer.INSTANCE, 3, null);

    public static final l.b.c.i.a getPaywallModule() {
        return paywallModule;
    }
}
