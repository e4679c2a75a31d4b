/*
 * Creates a ForgotPasswordViewModel each time Koin resolves one, because the module config
 * registers INSTANCE as a factory. invoke fetches the ForgotPasswordRepository from the scope it
 * receives and hands it to the constructor.
 */
package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.forgot.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ForgotPasswordViewModelDefinition extends Lambda<ForgotPasswordViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ForgotPasswordViewModel> {
    public static final ForgotPasswordViewModelDefinition INSTANCE = new ForgotPasswordViewModelDefinition();

    ForgotPasswordViewModelDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final ForgotPasswordViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are checked for null but are not otherwise read.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ForgotPasswordViewModel((ForgotPasswordRepository) scope.get(Reflection.getOrCreateKotlinClass(ForgotPasswordRepository.class), null, null));
    }
}
