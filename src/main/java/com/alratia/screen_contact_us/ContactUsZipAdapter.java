/*
 * Adapts a Kotlin Function2 to RxJava's BiFunction so Observable.zip can use it. apply passes both
 * arguments through unchanged and returns the function's result.
 */
package com.alratia.screen_contact_us;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class ContactUsZipAdapter implements BiFunction {
    private final Function2 function;

    ContactUsZipAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
