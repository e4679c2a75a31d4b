/*
 * Throws PhoneRejectedException when its input is true, meaning the two passwords differ;
 * otherwise it emits Unit to zip.
 */
package com.alratia.screen_forgot_password.reset;

import app.login.PhoneRejectedException;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class PasswordMatchCheck implements Function<Boolean, Unit> {
    @Override
    public Unit apply(Boolean error) throws PhoneRejectedException {
        if (error) {
            throw new PhoneRejectedException();
        }
        return Unit.INSTANCE;
    }
}
