/*
 * Builds a ConfirmEmailViewModel for the Koin container. ForgotPasswordModuleConfig registers
 * INSTANCE as a factory definition, so each lookup runs invoke, which pulls the
 * ForgotPasswordRepository from the scope it receives and passes it to the new view model.
 */
package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.confirm_email.ConfirmEmailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ConfirmEmailViewModelDefinition extends Lambda<ConfirmEmailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConfirmEmailViewModel> {
    public static final ConfirmEmailViewModelDefinition INSTANCE = new ConfirmEmailViewModelDefinition();

    ConfirmEmailViewModelDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final ConfirmEmailViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is resolved with no qualifier and no parameters, so it is the one
        // registered as Single in the module config.
        return new ConfirmEmailViewModel((ForgotPasswordRepository) scope.get(Reflection.getOrCreateKotlinClass(ForgotPasswordRepository.class), null, null));
    }
}
