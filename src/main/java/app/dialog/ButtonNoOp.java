/*
 * A shared, do-nothing, zero-argument Kotlin function that returns Unit. InfoParams substitutes it
 * for onButtonClick when that argument is omitted.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ButtonNoOp extends Lambda implements Function0 {
    public static final ButtonNoOp INSTANCE = new ButtonNoOp();

    ButtonNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
