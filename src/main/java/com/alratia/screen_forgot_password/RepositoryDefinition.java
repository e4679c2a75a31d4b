/*
 * Builds the ForgotPasswordRepository for Koin, fetching AlratiaApi and BiometricCredentials from
 * the scope with no qualifier. The module config registers it as Single, so invoke runs on the
 * first lookup and later lookups reuse that repository.
 */
package com.alratia.screen_forgot_password;

import app.api.AlratiaApi;
import app.biometric.crypto.BiometricCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RepositoryDefinition extends Lambda<ForgotPasswordRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ForgotPasswordRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }

    @Override
    public final ForgotPasswordRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies must be defined in a loaded Koin module; if either is missing, Koin's
        // lookup throws here.
        return new ForgotPasswordRepository((AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (BiometricCredentials) scope.get(Reflection.getOrCreateKotlinClass(BiometricCredentials.class), null, null));
    }
}
