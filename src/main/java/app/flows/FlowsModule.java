package app.flows;

import l.b.c.i.Module;

public final class FlowsModule {

    private static final Module module;

    /**
     * The module is built once in the static initializer, so every call returns the same instance.
     */
    public static final Module getModule() {
        return module;
    }

    static {
        module = l.b.d.a.b(false, false, BindingsInit.INSTANCE, 3, null);
    }
}
