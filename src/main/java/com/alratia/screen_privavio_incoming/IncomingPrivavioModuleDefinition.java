/*
 * A Koin module body that IncomingPrivavioModule passes to the module builder. invoke runs
 * defineModule on the module being built, which declares IncomingPrivavioViewModel with
 * IncomingPrivavioViewModelDefinition as its constructor lambda.
 */
package com.alratia.screen_privavio_incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * One shared lambda that adds the IncomingPrivavioViewModel entry to the module it receives.
 */
final class IncomingPrivavioModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final IncomingPrivavioModuleDefinition INSTANCE = new IncomingPrivavioModuleDefinition();

    IncomingPrivavioModuleDefinition() {
        super(1);
    }

    // Registers IncomingPrivavioViewModel as a factory definition in the module.
    public final void defineModule(org.koin.core.module.Module receiver) {
        IncomingPrivavioViewModelDefinition definition = IncomingPrivavioViewModelDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory factory = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The definition has no qualifier and is keyed only by the IncomingPrivavioViewModel
        // class.
        org.koin.core.definition.BeanDefinition factory2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(IncomingPrivavioViewModel.class));
        factory2.setDefinition(definition);
        // With the factory kind, each resolution runs the definition again instead of reusing one
        // instance.
        factory2.setKind(kind);
        // These options declare the definition as neither created at start nor overriding an
        // existing one.
        receiver.declareDefinition(factory2, new org.koin.core.definition.Options(false, false));
        // Marked as a view model after declaration, so Koin's view-model lookup can resolve it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(factory2);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }
}
