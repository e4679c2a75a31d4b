/*
 * Koin factory function that builds ElectronicConsentViewModel. It fetches DocumentRepository from
 * the resolving scope with no qualifier and no parameters, and ignores the definition parameters
 * it receives.
 */
package com.alratia.screen_electronic_consent;

import app.document.api.DocumentRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class ViewModelDefinition extends Lambda<ElectronicConsentViewModel>
        implements Function2<Scope, DefinitionParameters, ElectronicConsentViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    @Override
    public final ElectronicConsentViewModel invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        // Koin throws during resolution if no loaded module declares DocumentRepository.
        return new ElectronicConsentViewModel((DocumentRepository)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), (Qualifier)null, (Function0)null));
    }
}
