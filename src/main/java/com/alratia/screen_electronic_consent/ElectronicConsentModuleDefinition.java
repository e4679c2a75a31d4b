/*
 * Koin module body written as a Kotlin function object. invoke receives the Module under
 * construction, define adds one bean definition for ElectronicConsentViewModel, and invoke returns
 * Unit. ViewModelDefinition supplies the code that builds the instance.
 */
package com.alratia.screen_electronic_consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class ElectronicConsentModuleDefinition extends Lambda implements Function1 {
    public static final ElectronicConsentModuleDefinition INSTANCE = new ElectronicConsentModuleDefinition();

    ElectronicConsentModuleDefinition() {
        super(1);
    }

    public Object invoke(Object module) {
        this.define((Module)module);
        return Unit.INSTANCE;
    }

    // Registers ElectronicConsentViewModel as a view-model factory definition.
    public final void define(@NotNull Module $receiver) {
        ViewModelDefinition definition = ViewModelDefinition.INSTANCE;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // Kind.Factory means Koin itself builds a new instance for each request, and the
        // view-model flag set below routes lookups through the AndroidX ViewModel store.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ElectronicConsentViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        // The flag is set on the same object that was already declared, so the module's stored
        // definition carries it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }
}
