package app.event;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.a0;

import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Module body that registers the event bus with the container.
 */
final class FlowModuleDefinition extends Lambda implements Function1<l.b.c.i.a, Unit> {
    public static final FlowModuleDefinition INSTANCE = new FlowModuleDefinition();

    FlowModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(l.b.c.i.a module) {
        defineModule(module);
        return Unit.a;
    }

    // Registers FlowEventBus as a single instance
    public final void defineModule(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        FlowBusFactory factory = FlowBusFactory.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        // Single kind means all consumers share one bus, so events from any sender reach every
        // listener.
        d_2 kind = d_2.Single;
        // Definition keyed by FlowEventBus.class, with FlowBusFactory set as its factory.
        l.b.c.e.b_2 definition = new l.b.c.e.b_2<>(null, null, a0.b(FlowEventBus.class));
        definition.n(factory);
        definition.o(kind);
        module.a(definition, new e_2(false, false));
    }
}
