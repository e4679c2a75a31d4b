package com.alratia.screen_contact_us;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class ContactUsInteractorFactory extends Lambda<ContactUsInteractor> implements Function2<l.b.c.m.a, l.b.c.j.a, ContactUsInteractor> {
    public static final ContactUsInteractorFactory INSTANCE = new ContactUsInteractorFactory();

    ContactUsInteractorFactory() {
        super(2);
    }

    @Override // i.c0.c.Function2
    public final ContactUsInteractor invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Each dependency is looked up by class and passed in constructor order. All three must be
        // registered for this scope.
        return new ContactUsInteractor((AlratiaApi) scope.f(Reflection.b(AlratiaApi.class), null, null), (WorkspaceDomainHolder) scope.f(Reflection.b(WorkspaceDomainHolder.class), null, null), (UserRepository) scope.f(Reflection.b(UserRepository.class), null, null));
    }
}
