/*
 * Koin module body for the privavio screen. ModuleKt.module passes the Module in through invoke,
 * and define adds one view model definition whose builder is AllPrivavioViewModelCreator.
 * AllPrivavioViewModelProvider later resolves that definition by class.
 */
package com.alratia.screen_privavio_all;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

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
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AllPrivavioViewModelCreator creator = AllPrivavioViewModelCreator.INSTANCE;
        DefinitionFactory rootScope = DefinitionFactory.INSTANCE;
        // Factory kind makes Koin call the creator on each resolution. Reuse per screen comes from
        // the ViewModel store used by the provider, not from Koin.
        Kind kind = Kind.Factory;
        // Keyed by class with no qualifier, which matches the null qualifier that
        // AllPrivavioFragment requests it with.
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AllPrivavioViewModel.class));
        definition.setDefinition(creator);
        definition.setKind(kind);
        // Options(false, false) means the definition is not created at start and may not override
        // an existing definition for the same class.
        module.declareDefinition(definition, new Options(false, false));
        // Marked as a view model only after being declared, so the Koin ViewModel lookup used by
        // AllPrivavioViewModelProvider accepts it.
        ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object o) {
        define((Module) o);
        return Unit.INSTANCE;
    }
}
