/*
 * Fills a Koin module with one definition, for ArchiveFlowsViewModel. When invoked on the module
 * being built, it creates a bean definition keyed by the view model class and attaches
 * ArchiveFlowsViewModelDefinition as its constructor. It marks the definition as a factory, so
 * every request builds a new instance, declares it in the module and flags it as a view model.
 */
package com.alratia.screen_flows_archive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class ArchiveFlowsModuleDefinition extends Lambda implements Function1 {
    public static final ArchiveFlowsModuleDefinition instance = new ArchiveFlowsModuleDefinition();

    ArchiveFlowsModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument to Module, so it must be given the module
        // under construction.
        this.invoke(((Module)p1));
        return Unit.INSTANCE;
    }

    public final void invoke(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        ArchiveFlowsViewModelDefinition definition = ArchiveFlowsViewModelDefinition.instance;
        Kind kind = Kind.Factory;
        BeanDefinition instanceFactory = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArchiveFlowsViewModel.class));
        instanceFactory.setDefinition(definition);
        instanceFactory.setKind(kind);
        receiver.declareDefinition(instanceFactory, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(instanceFactory);
    }
}
