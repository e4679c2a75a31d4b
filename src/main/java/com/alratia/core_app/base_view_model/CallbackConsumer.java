/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, which subscribeBy uses as onNext to pass each
 * item to callback.
 */
package com.alratia.core_app.base_view_model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class CallbackConsumer<T> implements Consumer<T> {
    final Function1 callback;

    CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T value) {
        callback.invoke(value);
    }
}
