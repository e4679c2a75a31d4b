package com.alratia.screen_audit_trail;

public final class AuditTrailModule {
    /**
     * Built once when the class loads; getModule hands back this same instance every time.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, AuditTrailModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
