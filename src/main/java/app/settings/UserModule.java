/*
 * Exposes one Koin module, built once at class load, whose declarations come from
 * UserModuleConfig.
 */
package app.settings;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class UserModule {
    // Dependency module that provides the UserRepository
    private static final Module module = ModuleKt.module(false, false, UserModuleConfig.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
