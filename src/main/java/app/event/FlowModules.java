/*
 * Builds the Koin module containing the FlowEventBus definition once, at class load, and exposes
 * it.
 */
package app.event;

public final class FlowModules {
    private static final org.koin.core.module.Module flowModule = org.koin.dsl.ModuleKt.module(false, false, FlowModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getFlowModule() {
        return flowModule;
    }
}
