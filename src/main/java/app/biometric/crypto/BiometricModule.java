package app.biometric.crypto;

public final class BiometricModule {
    private static final l.b.c.i.a module;

    static {
        // Built once when the class loads; getModule returns this same instance every time.
        module = l.b.d.a.b(false, false, ModuleConfig.INSTANCE, 3, null);
    }

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
