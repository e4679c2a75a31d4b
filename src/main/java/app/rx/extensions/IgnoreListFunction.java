/*
 * Stateless singleton that zipObservableToUnit$default uses when no tuple callback is given. It
 * rejects a null list, then discards the list and returns Unit.
 */
package app.rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class IgnoreListFunction extends Lambda implements Function1 {
    public static final IgnoreListFunction INSTANCE = new IgnoreListFunction();

    IgnoreListFunction() {
        super(1);
    }

    public final void ignore(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignore((List) obj);
        return Unit.INSTANCE;
    }
}
