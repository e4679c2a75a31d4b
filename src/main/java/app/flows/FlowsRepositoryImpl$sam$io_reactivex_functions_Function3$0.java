/*
 * Holds one Kotlin function and forwards each RxJava apply call to its invoke with the same three
 * arguments, returning its result unchanged; getSettings uses it as the zip combiner.
 */
package app.flows;

import io.reactivex.functions.Function3;

// Adapts a Kotlin three-argument function to the RxJava zip combiner.
final class FlowsRepositoryImpl$sam$io_reactivex_functions_Function3$0 implements Function3 {
    private final kotlin.jvm.functions.Function3 function;

    FlowsRepositoryImpl$sam$io_reactivex_functions_Function3$0(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }
}
