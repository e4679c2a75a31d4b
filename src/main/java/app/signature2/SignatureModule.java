/*
 * Holds the Koin module for this package, built once at class load from the registrations in
 * SignatureModuleConfig.
 */
package app.signature2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SignatureModule {
    private static final Module module;

    public static final Module getModule() {
        return module;
    }

    static {
        module = ModuleKt.module(false, false, SignatureModuleConfig.instance);
    }
}
