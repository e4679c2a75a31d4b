/*
 * Adapts a Kotlin Function0 to an RxJava Action used as onComplete. run invokes the function and
 * throws if it returns null.
 */
package app.rx.extensions;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class InvokeFunctionAction implements Action {
    private final Function0 function;

    InvokeFunctionAction(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
