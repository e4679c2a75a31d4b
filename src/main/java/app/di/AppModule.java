package app.di;

/**
 * Dependency bindings for the document manager.
 */
public final class AppModule {

    /**
     * Built once when the class loads, so getModule always returns this same instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
