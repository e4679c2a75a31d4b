/*
 * Koin factory lambda that builds a ContactUsViewModel by resolving a ContactUsInteractor from the
 * scope. Since the interactor is a Factory definition, each view model gets its own instance; the
 * DefinitionParameters are only null-checked.
 */
package com.alratia.screen_contact_us;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ContactUsViewModelFactory extends Lambda<ContactUsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ContactUsViewModel> {
    public static final ContactUsViewModelFactory INSTANCE = new ContactUsViewModelFactory();

    ContactUsViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ContactUsViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ContactUsViewModel((ContactUsInteractor) scope.get(Reflection.getOrCreateKotlinClass(ContactUsInteractor.class), null, null));
    }
}
