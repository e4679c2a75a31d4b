/*
 * Default FieldAction listener that every ContainerViewHolder uses until setClickListener replaces
 * it; it ignores the action.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda<Unit> implements Function1<FieldAction, Unit> {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(1);
    }

    public final void handle(FieldAction it) {
        // A null action throws here, while the generic default listener accepts null.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(FieldAction fieldAction) {
        handle(fieldAction);
        return Unit.INSTANCE;
    }
}
