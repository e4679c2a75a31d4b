package com.alratia.screen_paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PaywallModuleConfigurer extends Lambda implements Function1 {
    public static final PaywallModuleConfigurer INSTANCE = new PaywallModuleConfigurer();

    PaywallModuleConfigurer() {
        super(1);
    }

    /**
     * Registers PaywallViewModel under its Kotlin class, paired with PaywallViewModelDefinition as
     * its builder and the Factory kind. Removing this leaves PaywallViewModelLazy with no
     * definition to resolve.
     */
    public final void configure(l.b.c.i.a module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PaywallViewModelDefinition definition = PaywallViewModelDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(PaywallViewModel.class));
        beanDefinition.n(definition);
        beanDefinition.o(kind);
        module.a(beanDefinition, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(beanDefinition);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        configure((l.b.c.i.a) obj);
        return Unit.INSTANCE;
    }
}
