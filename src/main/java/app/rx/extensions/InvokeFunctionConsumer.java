/*
 * Adapts a Kotlin Function1 to an RxJava Consumer used for onNext and onError. accept invokes the
 * function and throws if it returns null.
 */
package app.rx.extensions;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeFunctionConsumer implements Consumer {
    private final Function1 function;

    InvokeFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p1), "invoke(...)");
    }
}
