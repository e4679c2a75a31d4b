/*
 * Default click callback for BaseCellAdapter: one shared instance that accepts any argument, does
 * nothing and returns Unit.
 */
package app.table.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickHandler extends Lambda implements Function1 {

    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    public final void handle(Object obj) {
    }

    @Override
    public Object invoke(Object obj) {
        handle(obj);
        return Unit.INSTANCE;
    }
}
