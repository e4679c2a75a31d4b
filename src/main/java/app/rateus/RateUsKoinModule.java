package app.rateus;

public final class RateUsKoinModule {
    /**
     * Built once when the class loads, from RateUsModuleDefinition. The mask 3 leaves both boolean
     * flags at their defaults.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, RateUsModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
