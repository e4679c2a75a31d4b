package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.forgot.ForgotPasswordViewModel;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds the forgot-password view model. Its only dependency is the repository, resolved from the
 * scope.
 */
final class ForgotPasswordViewModelDefinition extends Lambda<ForgotPasswordViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ForgotPasswordViewModel> {
    public static final ForgotPasswordViewModelDefinition INSTANCE = new ForgotPasswordViewModelDefinition();

    ForgotPasswordViewModelDefinition() {
        super(2);
    }

    @Override
    public final ForgotPasswordViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The repository is looked up by class with no qualifier, so it needs the registration in
        // ForgotPasswordModuleConfig.
        return new ForgotPasswordViewModel((ForgotPasswordRepository) scope.f(Reflection.b(ForgotPasswordRepository.class), null, null));
    }
}
