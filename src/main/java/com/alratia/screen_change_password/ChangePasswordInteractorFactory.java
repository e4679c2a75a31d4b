package com.alratia.screen_change_password;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.biometric.crypto.BiometricCredentials;
import app.zennoren.ZennoRen;
import app.settings.UserRepository;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class ChangePasswordInteractorFactory extends Lambda<ChangePasswordInteractor> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangePasswordInteractor> {
    public static final ChangePasswordInteractorFactory INSTANCE = new ChangePasswordInteractorFactory();

    ChangePasswordInteractorFactory() {
        super(2);
    }

    @Override // i.c0.c.Function2
    public final ChangePasswordInteractor invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Each dependency is looked up by its class and passed in constructor order. All five
        // types must be registered for this scope to provide them.
        return new ChangePasswordInteractor((AlratiaApi) scope.f(Reflection.b(AlratiaApi.class), null, null), (AccessTokenRepository) scope.f(Reflection.b(AccessTokenRepository.class), null, null), (UserRepository) scope.f(Reflection.b(UserRepository.class), null, null), (BiometricCredentials) scope.f(Reflection.b(BiometricCredentials.class), null, null), (ZennoRen) scope.f(Reflection.b(ZennoRen.class), null, null));
    }
}
