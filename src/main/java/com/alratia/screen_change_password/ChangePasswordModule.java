package com.alratia.screen_change_password;

public final class ChangePasswordModule {
    /**
     * Built once when the class loads. Every getter call returns this same instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ChangePasswordModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getChangePasswordModule() {
        return module;
    }
}
