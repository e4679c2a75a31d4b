/*
 * Koin module body for the public link screen. ModuleKt.module passes the Module in through
 * invoke, and define declares SharePublicLinkViewModel with SharePublicLinkViewModelCreator as its
 * builder. The pattern is the same as the privavio screen's module config.
 */
package com.alratia.screen_share_public_link;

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

final class SharePublicLinkModuleConfig extends Lambda implements Function1 {

    public static final SharePublicLinkModuleConfig INSTANCE = new SharePublicLinkModuleConfig();

    SharePublicLinkModuleConfig() {
        super(1);
    }

    public final void define(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SharePublicLinkViewModelCreator creator = SharePublicLinkViewModelCreator.INSTANCE;
        DefinitionFactory rootScope = DefinitionFactory.INSTANCE;
        // Factory kind makes Koin call the creator on each resolution; any reuse comes from the
        // ViewModel store of whoever requests it.
        Kind kind = Kind.Factory;
        // Keyed by class with no qualifier, so it must be requested without one.
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SharePublicLinkViewModel.class));
        definition.setDefinition(creator);
        definition.setKind(kind);
        module.declareDefinition(definition, new Options(false, false));
        // Flagged as a view model after being declared, so Koin's ViewModel lookups accept it. The
        // Options flags mean it is not created at start and does not override another definition.
        ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object o) {
        define((Module) o);
        return Unit.INSTANCE;
    }
}
