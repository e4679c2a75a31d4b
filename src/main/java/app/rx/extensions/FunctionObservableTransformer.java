/*
 * Adapts a Kotlin Function1 to RxJava's ObservableTransformer so that Observable.compose can take
 * it. apply hands the upstream to the function and casts its result to ObservableSource.
 * subscribeAndDisposeCompose wraps IoToMainTransformerFunction with it.
 */
package app.rx.extensions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObservableTransformer implements ObservableTransformer {
    private final Function1 function;

    FunctionObservableTransformer(Function1 function) {
        this.function = function;
    }

    @Override
    public final ObservableSource apply(Observable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) this.function.invoke(p0);
    }
}
