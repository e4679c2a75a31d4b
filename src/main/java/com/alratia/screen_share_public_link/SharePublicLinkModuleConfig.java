package com.alratia.screen_share_public_link;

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
 * Registers how SharePublicLinkViewModel is built. invoke only forwards to define.
 */
final class SharePublicLinkModuleConfig extends Lambda implements Function1 {

    public static final SharePublicLinkModuleConfig INSTANCE = new SharePublicLinkModuleConfig();

    SharePublicLinkModuleConfig() {
        super(1);
    }

    public final void define(Module module) {
        Intrinsics.e(module, "$receiver");
        SharePublicLinkViewModelCreator creator = SharePublicLinkViewModelCreator.INSTANCE;
        Definitions rootScope = Definitions.a;
        // Factory kind, so the definition is not registered as one shared instance.
        Kind kind = Kind.Factory;
        // Keyed by the SharePublicLinkViewModel class with no qualifier.
        // SharePublicLinkViewModelCreator builds the instances.
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.b(SharePublicLinkViewModel.class));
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
