/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so the function's result becomes
 * the mapped value.
 */
package com.alratia.screen_account.change_account.time;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object firstParam) {
        return this.function.invoke(firstParam);
    }
}
