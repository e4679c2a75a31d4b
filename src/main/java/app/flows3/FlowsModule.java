package app.flows3;

public final class FlowsModule {
    /**
     * Built once during static initialization. Every call returns this same instance.
     */
    private static final org.koin.core.module.Module FLOWS_MODULE = org.koin.dsl.ModuleKt.b(false, false, FlowsModuleDefinition.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getFlowsModule() {
        return FLOWS_MODULE;
    }
}
