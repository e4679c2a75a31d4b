/*
 * Builds the maintenance Koin module once, when the class loads, from MaintenanceModuleDefinition,
 * and returns that same instance on every call.
 */
package app.maintenance;

public final class MaintenanceModuleKt {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, MaintenanceModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
