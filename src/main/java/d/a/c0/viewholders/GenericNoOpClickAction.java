/*
 * Shared default listener for GenericContainerViewHolder. It accepts any value, including null,
 * does nothing and returns Unit, so holders can call their listener before one is set.
 */
package d.a.c0.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GenericNoOpClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final GenericNoOpClickAction INSTANCE = new GenericNoOpClickAction();

    GenericNoOpClickAction() {
        super(1);
    }

    // Default listener: ignores the value.
    public final void handle(Object obj) {
    }

    @Override
    public Unit invoke(Object o) {
        handle(o);
        return Unit.INSTANCE;
    }
}
