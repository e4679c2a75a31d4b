/*
 * Builds the Koin module once from ConnectionModuleDefinitions and returns that same instance from
 * every getModule call.
 */
package app.connectivity;

import org.jetbrains.annotations.NotNull;

public final class ConnectionModule {

    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ConnectionModuleDefinitions.INSTANCE);

    @NotNull
    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
