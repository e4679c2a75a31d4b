package app.biometric.crypto;

public final class BiometricModule {
    private static final org.koin.core.module.Module module;

    static {
        // Built once when the class loads; getModule returns this same instance every time.
        module = org.koin.dsl.ModuleKt.b(false, false, ModuleConfig.INSTANCE, 3, null);
    }

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
