/*
 * First step of the feedback Rx chain: throws EmptyFeedbackException when the message is blank,
 * whitespace-only included, and otherwise returns Unit so Observable.fromCallable emits a single
 * item for the following flatMap.
 */
package com.alratia.screen_rate_us.ui.feedback;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

final class EmptyMessageCallable<V> implements Callable {
    final String message;

    EmptyMessageCallable(String message) {
        this.message = message;
    }

    @Override
    public Object call() throws EmptyFeedbackException {
        validateMessage();
        return Unit.INSTANCE;
    }

    private void validateMessage() throws EmptyFeedbackException {
        if (StringsKt.isBlank(message)) {
            throw new EmptyFeedbackException();
        }
    }
}
