/*
 * Fills a Koin module with one definition: a factory for SettingsViewModel whose instances come
 * from SettingsViewModelDefinition. The definition is marked as a view model so that Android view
 * model lookups can find it. SettingsModule passes INSTANCE as the module's declaration block.
 */
package com.alratia.screen_settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Declares SettingsViewModel as a view model factory in the Koin module
final class SettingsModuleConfig extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final SettingsModuleConfig INSTANCE = new SettingsModuleConfig();

    SettingsModuleConfig() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // Creation is delegated to SettingsViewModelDefinition, which resolves ZennoRen from
        // the scope.
        SettingsViewModelDefinition definition = SettingsViewModelDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // The factory kind means each request builds a new SettingsViewModel rather than sharing
        // one.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition<SettingsViewModel> beanDefinition =
                new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return Unit.INSTANCE;
    }
}
