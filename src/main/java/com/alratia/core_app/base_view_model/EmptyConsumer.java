/*
 * Shared no-op Function1 that ignores its argument and returns Unit; the subscribeBy and execute
 * $default methods substitute it for an omitted callback.
 */
package com.alratia.core_app.base_view_model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyConsumer extends Lambda implements Function1 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    EmptyConsumer() {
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
