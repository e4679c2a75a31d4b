package app.flows;

import f.b.u.Function3;

// Adapts a Kotlin three-argument function to the RxJava zip combiner.
final class FlowsRepositoryImpl$sam$io_reactivex_functions_Function3$0 implements Function3 {
    private final i.c0.c.Function3 function;

    FlowsRepositoryImpl$sam$io_reactivex_functions_Function3$0(i.c0.c.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        // Arguments pass through in the same order, so the combiner gets the zone, date and time
        // lists as zipped.
        return function.invoke(first, second, third);
    }
}
