/*
 * A shared action that applies a condition's result directly to a field's visibility.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ShowAction extends Lambda implements Function2 {
    public static final ShowAction INSTANCE = new ShowAction();

    public final void invoke(@NotNull FieldBase receiver, boolean state) {
        // A true state shows the field and a false state hides it again, so visibility tracks the
        // condition both ways.
        receiver.setVisible(state);
    }

    ShowAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((FieldBase) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
