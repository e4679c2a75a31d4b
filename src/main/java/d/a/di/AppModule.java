package d.a.di;

/**
 * Dependency module providing the encrypted link service
 */
public final class AppModule {
    /**
     * Built once when the class loads, so every getAppModule call returns the same module.
     */
    private static final l.b.c.i.a appModule = l.b.d.a.b(false, false, AppModuleDeclarations.INSTANCE, 3, null);

    public static final l.b.c.i.a getAppModule() {
        return appModule;
    }
}
