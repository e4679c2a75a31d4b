/*
 * Koin module body that registers the change-password screen's two definitions. invoke forwards
 * the module to declareDefinitions, which declares ChangePasswordInteractor and then
 * ChangePasswordViewModel. Both use the Factory kind, so each request builds a new instance
 * through the matching factory lambda. The view model definition is also passed to setIsViewModel
 * for Koin's androidx view-model support.
 */
package com.alratia.screen_change_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChangePasswordModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final ChangePasswordModuleDefinition INSTANCE = new ChangePasswordModuleDefinition();

    ChangePasswordModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    public final void declareDefinitions(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ChangePasswordInteractorFactory changePasswordInteractorFactory = ChangePasswordInteractorFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // A definition has a null qualifier and null scope name, so a second definition of the
        // same type would clash unless override is enabled. Options(false, false) leaves both
        // eager creation and override off.
        org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangePasswordInteractor.class));
        interactorDefinition.setDefinition(changePasswordInteractorFactory);
        interactorDefinition.setKind(kind);
        // The interactor is declared before the view model, but order does not affect resolution:
        // the view model factory looks up the interactor only when it is invoked.
        module.declareDefinition(interactorDefinition, new org.koin.core.definition.Options(false, false));
        ChangePasswordViewModelFactory changePasswordViewModelFactory = ChangePasswordViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class));
        viewModelDefinition.setDefinition(changePasswordViewModelFactory);
        viewModelDefinition.setKind(kind);
        module.declareDefinition(viewModelDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
    }
}
