/*
 * Module-building lambda passed to Koin's module function. Invoking it with a Module registers
 * SplashViewModel there as a view-model definition whose instances come from
 * SplashModule$Definition$Factory.
 */
package com.alratia.screen_splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class SplashModule$Definition extends Lambda implements Function1 {
    public static final SplashModule$Definition INSTANCE = new SplashModule$Definition();

    SplashModule$Definition() {
        // Arity 1 matches Function1, whose single argument is the module being configured.
        super(1);
    }

    // Registers SplashViewModel as a view model factory definition
    public final void defineViewModel(final Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SplashModule$Definition$Factory instanceFactory = SplashModule$Definition$Factory.INSTANCE;
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        // Kind.Factory makes Koin create a fresh instance on every request instead of reusing one.
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
        definition.setDefinition(instanceFactory);
        definition.setKind(kind);
        // Options(false, false) means the instance is not created at start and does not override
        // an existing definition for the same type.
        module.declareDefinition(definition, new Options(false, false));
        // Marking the definition as a view model lets Koin's Android getViewModel, used by
        // SplashActivity, resolve it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object module) {
        // Returns Unit because the Kotlin lambda it implements has no meaningful result.
        defineViewModel((Module) module);
        return Unit.INSTANCE;
    }
}
