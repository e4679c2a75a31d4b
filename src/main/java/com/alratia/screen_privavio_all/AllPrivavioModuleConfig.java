package com.alratia.screen_privavio_all;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.b.a.c.ModuleExtKt;
import l.b.c.e.BeanDefinition;
import l.b.c.e.Definitions;
import l.b.c.e.Kind;
import l.b.c.e.Options;
import l.b.c.i.Module;

/**
 * Registers AllPrivavioViewModel, with AllPrivavioViewModelCreator as its builder. invoke only
 * forwards to define.
 */
final class AllPrivavioModuleConfig extends Lambda implements Function1 {

    public static final AllPrivavioModuleConfig INSTANCE = new AllPrivavioModuleConfig();

    AllPrivavioModuleConfig() {
        super(1);
    }

    public final void define(Module module) {
        Intrinsics.e(module, "$receiver");
        AllPrivavioViewModelCreator creator = AllPrivavioViewModelCreator.INSTANCE;
        Definitions rootScope = Definitions.a;
        // Factory kind, so the definition is not one shared instance.
        Kind kind = Kind.Factory;
        // Keyed by class with no qualifier, which matches the null qualifier that
        // AllPrivavioFragment requests it with.
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.b(AllPrivavioViewModel.class));
        definition.n(creator);
        definition.o(kind);
        module.a(definition, new Options(false, false, 1, null));
        ModuleExtKt.a(definition);
    }

    @Override
    public Object invoke(Object o) {
        define((Module) o);
        return Unit.a;
    }
}
