/*
 * Shared no-op Function1 that returns Unit, substituted for the callback by the $default method of
 * the subscribeWithLoading overload that takes a showLoading flag.
 */
package com.alratia.core_app.base_view_model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyFlagConsumer extends Lambda implements Function1 {
    public static final EmptyFlagConsumer INSTANCE = new EmptyFlagConsumer();

    EmptyFlagConsumer() {
        super(1);
    }

    public final void accept(Object value) {
    }

    @Override
    public Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
