/*
 * A shared action that applies a condition's result to a field's enabled flag.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DisableAction extends Lambda implements Function2 {
    public static final DisableAction INSTANCE = new DisableAction();

    public final void invoke(@NotNull FieldBase receiver, boolean state) {
        // Inverted: a true state disables the field and a false state enables it again, so the
        // field follows the condition both ways.
        receiver.setEnabled(!state);
    }

    DisableAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((FieldBase) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
