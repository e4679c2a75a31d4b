package app.di.modules;

/** Holds the dependency module built from {@link ModuleDefinition}. */
public final class AppModules {

    /**
     * Returns the module with the single and factory definitions registered by
     * {@link ModuleDefinition}.
     */
    public static final org.koin.core.module.Module getAppModule() {
        return appModule;
    }

    /**
     * Built once when the class loads, so every getAppModule call returns this same module object.
     */
    private static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.instance);
}
