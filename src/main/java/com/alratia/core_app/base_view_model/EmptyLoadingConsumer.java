/*
 * Shared no-op Function1 that returns Unit, substituted for the callback by the
 * subscribeWithLoading $default methods without a flag, including the Single version.
 */
package com.alratia.core_app.base_view_model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyLoadingConsumer extends Lambda implements Function1 {
    public static final EmptyLoadingConsumer INSTANCE = new EmptyLoadingConsumer();

    EmptyLoadingConsumer() {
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
