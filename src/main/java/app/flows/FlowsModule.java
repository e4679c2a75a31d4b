/*
 * Builds the flows Koin module once, when the class loads, from BindingsInit, and hands it out
 * through getModule.
 */
package app.flows;

import org.koin.core.module.Module;

public final class FlowsModule {

    private static final Module module;

    public static final Module getModule() {
        return module;
    }

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, BindingsInit.INSTANCE);
    }
}
