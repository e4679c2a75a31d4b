package app.signature;

public final class SignatureModule {
    /**
     * Built once when the class loads; getModule returns this same instance on every call.
     */
    private static final l.b.c.i.a module =
            l.b.d.a.b(false, false, SignatureModuleConfig.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
