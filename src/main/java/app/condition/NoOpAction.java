/*
 * A shared action used for unknown action types; it accepts the field and the state and does
 * nothing with them.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpAction extends Lambda implements Function2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    /**
     * Both arguments are ignored, so the field keeps whatever visibility and enabled state it
     * already had.
     */
    public final void invoke(@NotNull FieldBase receiver, boolean state) {
    }

    NoOpAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((FieldBase) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
