package d.a.di;

/**
 * Dependency module providing the encrypted link service
 */
public final class AppModule {
    /**
     * Built once when the class loads, so every getAppModule call returns the same module.
     */
    private static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleDeclarations.INSTANCE);

    public static final org.koin.core.module.Module getAppModule() {
        return appModule;
    }
}
