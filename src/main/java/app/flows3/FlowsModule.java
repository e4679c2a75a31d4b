/*
 * Holds the flows Koin module, built once from FlowsModuleDefinition when the class loads and
 * returned by getFlowsModule.
 */
package app.flows3;

public final class FlowsModule {
    private static final org.koin.core.module.Module FLOWS_MODULE = org.koin.dsl.ModuleKt.module(false, false, FlowsModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getFlowsModule() {
        return FLOWS_MODULE;
    }
}
