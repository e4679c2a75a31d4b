/*
 * Fills a Koin module with a single definition for PaywallViewModel, whose instances come from
 * PaywallViewModelDefinition. The definition is declared with Factory kind and then flagged as a
 * view model, so the Android view-model lookup in PaywallViewModelLazy can resolve it.
 */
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

    public final void configure(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PaywallViewModelDefinition definition = PaywallViewModelDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // Factory kind builds a new instance on each resolution instead of caching a single one.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PaywallViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        // Both options are off: the definition is not created at start and does not override an
        // existing one.
        module.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        // Applied to the same BeanDefinition object that was just declared in the module.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        configure((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
