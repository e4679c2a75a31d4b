/*
 * Builds the rate-us Koin module once from RateUsModuleDefinition, and each getModule call returns
 * that same instance.
 */
package app.rateus;

public final class RateUsKoinModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, RateUsModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
