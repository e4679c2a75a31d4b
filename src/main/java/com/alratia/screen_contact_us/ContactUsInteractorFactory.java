/*
 * Koin factory lambda that builds a ContactUsInteractor. It resolves AlratiaApi,
 * WorkspaceDomainHolder and UserRepository from the scope by class, with no qualifier or
 * parameters, and passes them in constructor order. The DefinitionParameters are only
 * null-checked.
 */
package com.alratia.screen_contact_us;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ContactUsInteractorFactory extends Lambda<ContactUsInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ContactUsInteractor> {
    public static final ContactUsInteractorFactory INSTANCE = new ContactUsInteractorFactory();

    ContactUsInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ContactUsInteractor invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // scope.get throws if any of the three types has no definition in the loaded modules, so
        // this definition relies on other modules providing them.
        return new ContactUsInteractor((AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceDomainHolder) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
