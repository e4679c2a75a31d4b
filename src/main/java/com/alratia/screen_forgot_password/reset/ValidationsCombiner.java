/*
 * Combiner for zip that ignores its inputs and emits Unit once every zipped validation has
 * emitted.
 */
package com.alratia.screen_forgot_password.reset;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class ValidationsCombiner implements Function<Object[], Unit> {
    @Override
    public Unit apply(Object[] results) {
        return Unit.INSTANCE;
    }
}
