package app.event;

public final class FlowModules {
    /**
     * Built once when the class loads, from FlowModuleDefinition.
     */
    private static final l.b.c.i.a flowModule = l.b.d.a.b(false, false, FlowModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getFlowModule() {
        return flowModule;
    }
}
