package com.alratia.screen_contact_us;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class ContactUsViewModelFactory extends Lambda<ContactUsViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ContactUsViewModel> {
    public static final ContactUsViewModelFactory INSTANCE = new ContactUsViewModelFactory();

    ContactUsViewModelFactory() {
        super(2);
    }

    @Override // i.c0.c.Function2
    public final ContactUsViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Needs the ContactUsInteractor registration in ContactUsModuleDefinition. Without it,
        // this lookup has no provider.
        return new ContactUsViewModel((ContactUsInteractor) scope.f(Reflection.b(ContactUsInteractor.class), null, null));
    }
}
