/*
 * Builds a ResetPasswordViewModel around the shared ForgotPasswordRepository taken from the scope
 * Koin passes in. As a Factory definition it runs on each lookup, and the module flags its bean as
 * a view model.
 */
package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.reset.ResetPasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ResetPasswordViewModelDefinition extends Lambda<ResetPasswordViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ResetPasswordViewModel> {
    public static final ResetPasswordViewModelDefinition INSTANCE = new ResetPasswordViewModelDefinition();

    ResetPasswordViewModelDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final ResetPasswordViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are not used beyond this null check.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ResetPasswordViewModel((ForgotPasswordRepository) scope.get(Reflection.getOrCreateKotlinClass(ForgotPasswordRepository.class), null, null));
    }
}
