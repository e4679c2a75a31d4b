/*
 * Koin module body that registers the contact-us screen's two definitions. invoke forwards the
 * module to declareDefinitions, which declares ContactUsInteractor and then ContactUsViewModel.
 * Both use the Factory kind, so every lookup builds a fresh instance through the matching factory
 * lambda. The view model definition is also passed to setIsViewModel so Koin's androidx view-model
 * support treats it as one.
 */
package com.alratia.screen_contact_us;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ContactUsModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final ContactUsModuleDefinition INSTANCE = new ContactUsModuleDefinition();

    ContactUsModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    public final void declareDefinitions(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ContactUsInteractorFactory contactUsInteractorFactory = ContactUsInteractorFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // A definition has a null qualifier and null scope name, so another definition of the same
        // type would clash unless override is enabled. Options(false, false) keeps eager creation
        // and override off.
        org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContactUsInteractor.class));
        interactorDefinition.setDefinition(contactUsInteractorFactory);
        interactorDefinition.setKind(kind);
        // Declaring the interactor before the view model does not affect resolution, since the
        // view model factory looks it up only when invoked.
        module.declareDefinition(interactorDefinition, new org.koin.core.definition.Options(false, false));
        ContactUsViewModelFactory contactUsViewModelFactory = ContactUsViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContactUsViewModel.class));
        viewModelDefinition.setDefinition(contactUsViewModelFactory);
        viewModelDefinition.setKind(kind);
        module.declareDefinition(viewModelDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
    }
}
