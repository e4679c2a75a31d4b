/*
 * Builds the Koin module once from AuditTrailModuleDefinition and returns that same instance on
 * every call.
 */
package com.alratia.screen_audit_trail;

public final class AuditTrailModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, AuditTrailModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
