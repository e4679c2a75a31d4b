package com.alratia.screen_flows_archive;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.e.BeanDefinition;
import l.b.c.e.Kind;
import l.b.c.e.Options;
import l.b.c.i.Module;

/**
 * Registers how ArchiveFlowsViewModel is built inside the module.
 */
final class ArchiveFlowsModuleDefinition extends Lambda implements Function1 {
    public static final ArchiveFlowsModuleDefinition instance = new ArchiveFlowsModuleDefinition();

    ArchiveFlowsModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke(((Module)p1));
        return Unit.INSTANCE;
    }

    public final void invoke(Module receiver) {
        Intrinsics.e(receiver, "$receiver");
        ArchiveFlowsViewModelDefinition definition = ArchiveFlowsViewModelDefinition.instance;
        // The Factory kind makes each request build a new view model instead of sharing one
        // instance.
        Kind kind = Kind.Factory;
        BeanDefinition instanceFactory = new BeanDefinition<>(null, null, Reflection.b(ArchiveFlowsViewModel.class));
        instanceFactory.n(definition);
        instanceFactory.o(kind);
        receiver.a(instanceFactory, new Options(false, false, 1, null));
        l.b.b.a.c.a.a(instanceFactory);
    }
}
