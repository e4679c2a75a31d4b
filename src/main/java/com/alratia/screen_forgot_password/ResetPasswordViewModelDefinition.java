package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.reset.ResetPasswordViewModel;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds the reset-password view model. Its only dependency is the repository, resolved from the
 * scope.
 */
final class ResetPasswordViewModelDefinition extends Lambda<ResetPasswordViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ResetPasswordViewModel> {
    public static final ResetPasswordViewModelDefinition INSTANCE = new ResetPasswordViewModelDefinition();

    ResetPasswordViewModelDefinition() {
        super(2);
    }

    @Override
    public final ResetPasswordViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The repository is looked up by class with no qualifier, so it needs the registration in
        // ForgotPasswordModuleConfig.
        return new ResetPasswordViewModel((ForgotPasswordRepository) scope.f(Reflection.b(ForgotPasswordRepository.class), null, null));
    }
}
