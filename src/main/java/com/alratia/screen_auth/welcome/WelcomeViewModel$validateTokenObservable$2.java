/*
 * Stateless shared mapper that turns the invalid flag into an error. A true flag throws
 * OtherException, which fails the stream before the social login is attempted. A false flag maps
 * to Unit so the chain can continue.
 */
package com.alratia.screen_auth.welcome;

import app.login.OtherException;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class WelcomeViewModel$validateTokenObservable$2<T, R> implements Function {
    public static final WelcomeViewModel$validateTokenObservable$2 INSTANCE = new WelcomeViewModel$validateTokenObservable$2<>();

    public final void throwIfInvalid(Boolean isInvalid) throws OtherException {
        if (isInvalid) {
            throw new OtherException();
        }
    }

    @Override
    public Object apply(Object value) throws OtherException {
        throwIfInvalid((Boolean) value);
        return Unit.INSTANCE;
    }
}
