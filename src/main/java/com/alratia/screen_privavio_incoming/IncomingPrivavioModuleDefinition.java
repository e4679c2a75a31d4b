package com.alratia.screen_privavio_incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * One shared lambda that adds the IncomingPrivavioViewModel entry to the module it receives.
 */
final class IncomingPrivavioModuleDefinition extends Lambda<Unit> implements Function1<l.b.c.i.a, Unit> {
    public static final IncomingPrivavioModuleDefinition INSTANCE = new IncomingPrivavioModuleDefinition();

    IncomingPrivavioModuleDefinition() {
        super(1);
    }

    // Registers IncomingPrivavioViewModel as a factory definition in the module.
    public final void defineModule(l.b.c.i.a receiver) {
        IncomingPrivavioViewModelDefinition definition = IncomingPrivavioViewModelDefinition.INSTANCE;
        l.b.c.e.c_2 factory = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 factory2 = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(IncomingPrivavioViewModel.class));
        // The definition and kind are set before the entry is added to receiver, so it is added
        // fully configured.
        factory2.n(definition);
        factory2.o(kind);
        receiver.a(factory2, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(factory2);
    }

    @Override
    public Unit invoke(l.b.c.i.a module) {
        defineModule(module);
        return Unit.INSTANCE;
    }
}
