/*
 * Shared one-argument function that ignores its argument and returns Unit, used so the adapter's
 * click listener starts non-null.
 */
package app.list.diff;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickListener extends Lambda implements Function1 {

    public static final NoOpClickListener instance = new NoOpClickListener();

    NoOpClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        accept(o);
        return Unit.INSTANCE;
    }

    public final void accept(Object obj) {
        // no-op
    }
}
