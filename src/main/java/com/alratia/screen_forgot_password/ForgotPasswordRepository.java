/*
 * Wraps the API calls of the password-reset flow as RxJava observables of Boolean, used by the
 * three view models built in the module config. Each method checks its arguments for null and
 * forwards them to AlratiaApi. Only changePassword adds a side effect: it clears the stored
 * biometric credentials on every emitted result.
 */
package com.alratia.screen_forgot_password;

import app.api.AlratiaApi;
import app.biometric.crypto.BiometricCredentials;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordRepository {
    private final AlratiaApi apiHelper;
    private final BiometricCredentials biometric;

    public ForgotPasswordRepository(AlratiaApi apiHelper, BiometricCredentials biometricCredentials) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(biometricCredentials, "biometric");
        this.apiHelper = apiHelper;
        this.biometric = biometricCredentials;
    }

    public final io.reactivex.Observable<Boolean> requestResetCode(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Returns the API observable unchanged; restorePassword makes the same API call.
        return this.apiHelper.requestPasswordReset(email);
    }

    public final io.reactivex.Observable<Boolean> changePassword(String email, String password, String verificationCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        // Once the password has changed, the stored biometric key is no longer valid.
        io.reactivex.Observable<Boolean> s = this.apiHelper.resetPassword(email, password, verificationCode).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean result) {
                // This runs on every emitted value, true or false, so the reset happens whichever
                // result the server reports. An error signal skips it, because doOnNext only sees
                // values.
                ForgotPasswordRepository.this.biometric.reset();
            }
        });
        Intrinsics.checkNotNullExpressionValue(s, "apiHelper.changePassword\u2026tric.deleteCurrentKey() }");
        return s;
    }

    public final io.reactivex.Observable<Boolean> verifyCode(String email, String verificationCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        // Forwards the email and the code to the API's token check and returns its observable
        // unchanged.
        return this.apiHelper.verifyForgotPasswordToken(email, verificationCode);
    }

    /**
     * Same API request as requestResetCode, reached under a second name.
     */
    public final io.reactivex.Observable<Boolean> restorePassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return this.apiHelper.requestPasswordReset(email);
    }
}
