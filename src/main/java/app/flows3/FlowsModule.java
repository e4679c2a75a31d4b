package app.flows3;

public final class FlowsModule {
    /**
     * Built once during static initialization. Every call returns this same instance.
     */
    private static final l.b.c.i.a FLOWS_MODULE = l.b.d.a.b(false, false, FlowsModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getFlowsModule() {
        return FLOWS_MODULE;
    }
}
