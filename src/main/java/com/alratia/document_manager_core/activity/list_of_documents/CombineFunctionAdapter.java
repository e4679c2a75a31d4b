/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction by passing both arguments
 * straight through; the interactor uses it as its zip combiner.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class CombineFunctionAdapter implements BiFunction {
    private final Function2 combiner;

    CombineFunctionAdapter(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.combiner.invoke(first, second);
    }
}
