/*
 * Keeps the Koin module that supplies SignatureApi, built once when the class loads.
 */
package app.signature;

public final class SignatureModule {
    private static final org.koin.core.module.Module module =
            org.koin.dsl.ModuleKt.module(false, false, SignatureModuleConfig.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
