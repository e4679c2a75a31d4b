package app.event;

import i.c0.c.p;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;

/**
 * Always builds a new FlowEventBus and ignores scope and parameters. Sharing comes only from the
 * Single definition.
 */
final class FlowBusFactory extends Lambda<FlowEventBus> implements p<l.b.c.m.a, l.b.c.j.a, FlowEventBus> {
    public static final FlowBusFactory INSTANCE = new FlowBusFactory();

    FlowBusFactory() {
        super(2);
    }

    @Override
    public final FlowEventBus g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new FlowEventBus();
    }
}
