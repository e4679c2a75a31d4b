package com.alratia.screen_change_password;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Registers how to build ChangePasswordInteractor and ChangePasswordViewModel for this screen.
 */
final class ChangePasswordModuleDefinition extends Lambda<Unit> implements Function1<l.b.c.i.a, Unit> {
    public static final ChangePasswordModuleDefinition INSTANCE = new ChangePasswordModuleDefinition();

    ChangePasswordModuleDefinition() {
        super(1);
    }

    @Override // i.c0.c.Function1
    public Unit invoke(l.b.c.i.a module) {
        declareDefinitions(module);
        return Unit.INSTANCE;
    }

    public final void declareDefinitions(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        ChangePasswordInteractorFactory changePasswordInteractorFactory = ChangePasswordInteractorFactory.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 interactorDefinition = new l.b.c.e.b_2(null, null, Reflection.b(ChangePasswordInteractor.class));
        interactorDefinition.n(changePasswordInteractorFactory);
        interactorDefinition.o(kind);
        module.a(interactorDefinition, new l.b.c.e.e_2(false, false, 1, null));
        ChangePasswordViewModelFactory changePasswordViewModelFactory = ChangePasswordViewModelFactory.INSTANCE;
        // The view model factory resolves ChangePasswordInteractor from the scope, so the
        // interactor registration above must stay in this module alongside it.
        l.b.c.e.b_2 viewModelDefinition = new l.b.c.e.b_2(null, null, Reflection.b(ChangePasswordViewModel.class));
        viewModelDefinition.n(changePasswordViewModelFactory);
        viewModelDefinition.o(kind);
        module.a(viewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(viewModelDefinition);
    }
}
