package app.event;

public final class FlowModules {
    /**
     * Built once when the class loads, from FlowModuleDefinition.
     */
    private static final org.koin.core.module.Module flowModule = org.koin.dsl.ModuleKt.b(false, false, FlowModuleDefinition.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getFlowModule() {
        return flowModule;
    }
}
