package app.flows3;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Flows Screen Module definition: declares FlowRepository as a factory.
 */
final class FlowsModuleDefinition extends Lambda implements Function1 {
    public static final FlowsModuleDefinition INSTANCE = new FlowsModuleDefinition();

    FlowsModuleDefinition() {
        super(1);
    }

    /**
     * Registers FlowRepository, built by FlowsViewModelFactory, with kind Factory. The factory and
     * kind are set on the definition before it is added to the module.
     */
    public final void define(l.b.c.i.a module) {
        FlowsViewModelFactory factory = FlowsViewModelFactory.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 definition = new l.b.c.e.b_2<>(null, null, Reflection.b(FlowRepository.class));
        definition.n(factory);
        definition.o(kind);
        module.a(definition, new l.b.c.e.e_2(false, false, 1, null));
    }

    /**
     * The argument must be the module type. Unit is returned because the caller expects a value.
     */
    @Override
    public Object invoke(Object o) {
        define((l.b.c.i.a) o);
        return Unit.INSTANCE;
    }
}
