/*
 * Exposes one Koin module, built once in the static initializer from ModuleConfig's definitions.
 */
package app.biometric.crypto;

public final class BiometricModule {
    private static final org.koin.core.module.Module module;

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, ModuleConfig.INSTANCE);
    }

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
