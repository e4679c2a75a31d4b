/*
 * Replaces any failure from checking the new password with PhoneBlankException, so
 * ResetPasswordFragment.onError marks the new-password field.
 */
package com.alratia.screen_forgot_password.reset;

import app.login.PhoneBlankException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;

final class NewPasswordErrorMapper implements Function<Throwable, ObservableSource<Unit>> {
    @Override
    public ObservableSource<Unit> apply(Throwable t) {
        return Observable.error(new PhoneBlankException());
    }
}
