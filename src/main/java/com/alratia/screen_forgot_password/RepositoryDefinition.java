package com.alratia.screen_forgot_password;

import core.app.api.ApiHelper;
import app.biometric.crypto.BiometricCredentials;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class RepositoryDefinition extends Lambda<ForgotPasswordRepository> implements Function2<l.b.c.m.a, l.b.c.j.a, ForgotPasswordRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }

    @Override
    public final ForgotPasswordRepository invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Both dependencies are resolved by class with no qualifier or parameters, so some loaded
        // module must register ApiHelper and BiometricCredentials.
        return new ForgotPasswordRepository((ApiHelper) scope.f(Reflection.b(ApiHelper.class), null, null), (BiometricCredentials) scope.f(Reflection.b(BiometricCredentials.class), null, null));
    }
}
