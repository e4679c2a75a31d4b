package app.connectivity;

import org.jetbrains.annotations.NotNull;

public final class ConnectionModule {

    /**
     * Built once when the class loads, so getModule always returns this same instance.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.b(false, false, ConnectionModuleDefinitions.INSTANCE, 3, null);

    @NotNull
    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
