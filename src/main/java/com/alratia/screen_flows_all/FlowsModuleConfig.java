/*
 * Supplies the Koin module body as a one-argument function. Koin calls invoke with the module
 * being built, and configure adds one definition to it. That definition constructs FlowsViewModel
 * through FlowsViewModelDefinition, and because its kind is Factory, each request runs that
 * function and gets a new view model.
 */
package com.alratia.screen_flows_all;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class FlowsModuleConfig extends Lambda implements Function1 {
    public static final FlowsModuleConfig instance = new FlowsModuleConfig();

    FlowsModuleConfig() {
        super(1);
    }

    // Registers FlowsViewModel as a factory-scoped view model definition.
    public final void configure(Module receiver) {
        // The receiver is the module under construction.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        FlowsViewModelDefinition definition = FlowsViewModelDefinition.instance;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        Kind kind2 = Kind.Factory;
        // The definition is keyed by the FlowsViewModel class alone; the other two constructor
        // arguments are null.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowsViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind2);
        receiver.declareDefinition(beanDefinition, new Options(false, false));
        // Flags the already declared definition as a view model definition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }

    @Override
    public Object invoke(Object module) {
        // Casts the argument to Module and returns Unit, as Function1 requires.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
