/*
 * Builds the crash-reporting dependency module once, when the class loads, from ModuleDefinition,
 * and returns that same instance on every call.
 */
package app.crashreport;

public final class CrashModuleKt {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
