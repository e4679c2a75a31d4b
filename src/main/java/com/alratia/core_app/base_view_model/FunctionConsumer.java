/*
 * Adapts a Function1 to an untyped RxJava Consumer; subscribeBy wraps its setError reference in
 * one to serve as onError.
 */
package com.alratia.core_app.base_view_model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
