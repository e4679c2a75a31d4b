/*
 * Exposes one Koin module, built once, that registers the definitions from
 * WorkspaceModuleDefinition.
 */
package app.workspace;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class WorkspaceModule {
    private static final Module module = ModuleKt.module(false, false, WorkspaceModuleDefinition.instance);

    public static final Module getModule() {
        return module;
    }
}
