/*
 * A Koin definition lambda that pulls SlateRepository from the resolving scope and builds a new
 * IncomingPrivavioViewModel with it, ignoring the definition parameters.
 */
package com.alratia.screen_privavio_incoming;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class IncomingPrivavioViewModelDefinition extends Lambda<IncomingPrivavioViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IncomingPrivavioViewModel> {
    public static final IncomingPrivavioViewModelDefinition INSTANCE = new IncomingPrivavioViewModelDefinition();

    IncomingPrivavioViewModelDefinition() {
        super(2);
    }

    @Override
    public final IncomingPrivavioViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // No qualifier or parameters are used, and Koin throws if no SlateRepository is declared.
        Object interactor = scope.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null);
        return new IncomingPrivavioViewModel((SlateRepository) interactor);
    }
}
