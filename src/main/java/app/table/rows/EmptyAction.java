/*
 * A shared no-argument function that does nothing and returns Unit. SnackbarHelper substitutes it
 * when a caller leaves out the action.
 */
package app.table.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A function without statements
 */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE;

    public final void perform() {
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }

    static {
        // Built once when the class loads, so every user shares this one instance.
        EmptyAction instance = new EmptyAction();
        INSTANCE = instance;
    }
}
