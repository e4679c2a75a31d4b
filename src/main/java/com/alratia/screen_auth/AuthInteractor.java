/*
 * Wraps LoginService for email and social sign-in and keeps the biometric sign-in state in two
 * places. The ZennoRen settings hold whether the offer dialog was shown and whether it was
 * accepted; BiometricCredentials holds the saved email and the stored login. getAuthState reads
 * both into one BiometricOptions. authenticateWithBiometric writes both: first the settings, then
 * the credentials, then the dialog-shown mark.
 */
package com.alratia.screen_auth;

import app.biometric.crypto.BiometricCredentials;
import app.login2.LoginService;
import app.login2.LoginType;
import app.zennoren.ZennoRen;

import com.alratia.screen_auth.biometric.BiometricOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs the user in by email or a social account and keeps the biometric sign-in choice.
 */
public final class AuthInteractor {
    private final LoginService loginService;
    private final BiometricCredentials biometricCredentials;
    private final ZennoRen biometricSettings;

    public AuthInteractor(LoginService loginService, BiometricCredentials biometricCredentials, ZennoRen biometricSettings) {
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(biometricCredentials, "biometricCredentials");
        Intrinsics.checkNotNullParameter(biometricSettings, "biometricSettings");
        this.loginService = loginService;
        this.biometricCredentials = biometricCredentials;
        this.biometricSettings = biometricSettings;
    }

    public final Observable<Boolean> login(String email, String password, LoginType loginType) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        return this.loginService.loginWithEmail(email, password, loginType);
    }

    public final Observable<Boolean> loginWithSocial(String token, String provider) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return this.loginService.loginWithSocial(token, provider);
    }

    public final Observable<BiometricOptions> getAuthState() {
        // zip pairs the n-th value of each settings stream, so one BiometricOptions is emitted per
        // pair, and none after either stream ends. The email and availability are read inside
        // apply, at the moment each pair arrives, not when the method is called.
        return Observable.zip(this.biometricSettings.isDialogShown(), this.biometricSettings.isMetricAccepted(), new BiFunction<Boolean, Boolean, BiometricOptions>() {
            @Override
            public BiometricOptions apply(Boolean dialogShown, Boolean accepted) {
                String email = AuthInteractor.this.biometricCredentials.getSavedEmail();
                // A missing saved email becomes an empty string, so BiometricOptions never
                // receives a null email.
                return new BiometricOptions(email != null ? email : "", dialogShown, accepted, AuthInteractor.this.biometricCredentials.isAvailable());
            }
        });
    }

    /**
     * Keeps the user's answer to the biometric offer; an accepted offer stores the credentials.
     */
    public final Observable<Unit> authenticateWithBiometric(final boolean enabled, final String email, final String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // The credentials change only after setMetricAccepted emits. The markDialogShown stream
        // becomes the result, so a subscriber sees its value only after all three steps have run.
        return this.biometricSettings.setMetricAccepted(enabled).flatMap(new Function<Unit, ObservableSource<? extends Unit>>() {
            @Override
            public ObservableSource<? extends Unit> apply(Unit it) {
                if (enabled) {
                    AuthInteractor.this.biometricCredentials.enableLogin(email, password);
                } else {
                    // Declining clears any stored credentials, so an earlier acceptance does not
                    // survive a later refusal; the email and password go unused on this branch.
                    AuthInteractor.this.biometricCredentials.reset();
                }
                return AuthInteractor.this.biometricSettings.markDialogShown();
            }
        });
    }
}
