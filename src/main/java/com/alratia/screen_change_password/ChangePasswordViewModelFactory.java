package com.alratia.screen_change_password;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class ChangePasswordViewModelFactory extends Lambda<ChangePasswordViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangePasswordViewModel> {
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        super(2);
    }

    @Override // i.c0.c.Function2
    public final ChangePasswordViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Needs the ChangePasswordInteractor registration in ChangePasswordModuleDefinition.
        // Without it, this lookup has no provider.
        return new ChangePasswordViewModel((ChangePasswordInteractor) scope.f(Reflection.b(ChangePasswordInteractor.class), null, null));
    }
}
