package com.alratia.screen_forgot_password;

public final class ForgotPasswordModule {
    /**
     * Built once when this class is initialized, and getModule returns that same instance on every
     * call.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ForgotPasswordModuleConfig.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
