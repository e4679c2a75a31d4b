/*
 * Koin factory lambda that builds a ChangePasswordInteractor from the dependency scope. When Koin
 * invokes it, it resolves each of the five collaborators by class, with no qualifier and no
 * parameters, and passes them to the constructor. The DefinitionParameters are null-checked but
 * not otherwise used.
 */
package com.alratia.screen_change_password;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.biometric.crypto.BiometricCredentials;
import app.zennoren.ZennoRen;
import app.settings.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChangePasswordInteractorFactory extends Lambda<ChangePasswordInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangePasswordInteractor> {
    public static final ChangePasswordInteractorFactory INSTANCE = new ChangePasswordInteractorFactory();

    ChangePasswordInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ChangePasswordInteractor invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Argument order must match the ChangePasswordInteractor constructor. scope.get throws if
        // any of these types has no definition in the loaded modules.
        return new ChangePasswordInteractor((AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (AccessTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (BiometricCredentials) scope.get(Reflection.getOrCreateKotlinClass(BiometricCredentials.class), null, null), (ZennoRen) scope.get(Reflection.getOrCreateKotlinClass(ZennoRen.class), null, null));
    }
}
