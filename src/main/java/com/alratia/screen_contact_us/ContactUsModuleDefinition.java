package com.alratia.screen_contact_us;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Registers how to build ContactUsInteractor and ContactUsViewModel for this screen.
 */
final class ContactUsModuleDefinition extends Lambda<Unit> implements Function1<l.b.c.i.a, Unit> {
    public static final ContactUsModuleDefinition INSTANCE = new ContactUsModuleDefinition();

    ContactUsModuleDefinition() {
        super(1);
    }

    @Override // i.c0.c.Function1
    public Unit invoke(l.b.c.i.a module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    public final void declareDefinitions(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        ContactUsInteractorFactory contactUsInteractorFactory = ContactUsInteractorFactory.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 interactorDefinition = new l.b.c.e.b_2(null, null, Reflection.b(ContactUsInteractor.class));
        interactorDefinition.n(contactUsInteractorFactory);
        interactorDefinition.o(kind);
        module.a(interactorDefinition, new l.b.c.e.e_2(false, false, 1, null));
        ContactUsViewModelFactory contactUsViewModelFactory = ContactUsViewModelFactory.INSTANCE;
        // The view model factory resolves ContactUsInteractor from the scope, so the interactor
        // registration above must stay in this module with it.
        l.b.c.e.b_2 viewModelDefinition = new l.b.c.e.b_2(null, null, Reflection.b(ContactUsViewModel.class));
        viewModelDefinition.n(contactUsViewModelFactory);
        viewModelDefinition.o(kind);
        module.a(viewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(viewModelDefinition);
    }
}
