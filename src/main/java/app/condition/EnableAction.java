/*
 * A shared action that applies a condition's result directly to a field's enabled flag.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EnableAction extends Lambda implements Function2 {
    public static final EnableAction INSTANCE = new EnableAction();

    public final void invoke(@NotNull FieldBase receiver, boolean state) {
        // A true state enables the field and a false state disables it, so the field tracks the
        // condition in both directions.
        receiver.setEnabled(state);
    }

    EnableAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((FieldBase) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
