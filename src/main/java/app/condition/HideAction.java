/*
 * A shared action that applies a condition's result to a field's visibility.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class HideAction extends Lambda implements Function2 {
    public static final HideAction INSTANCE = new HideAction();

    public final void invoke(@NotNull FieldBase receiver, boolean state) {
        // Inverted: a true state hides the field and a false state shows it again.
        receiver.setVisible(!state);
    }

    HideAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((FieldBase) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
