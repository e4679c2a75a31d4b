/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each value and
 * dropping its result.
 */
package com.alratia.screen_account.change_account.time;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object firstParam) {
        this.function.invoke(firstParam);
    }
}
