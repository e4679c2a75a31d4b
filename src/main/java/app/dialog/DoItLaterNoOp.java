/*
 * A shared, do-nothing Function0 returning Unit. InfoParams substitutes it for onDoItLaterClick
 * when mask bit 128 marks that argument as omitted.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DoItLaterNoOp extends Lambda implements Function0 {
    public static final DoItLaterNoOp INSTANCE = new DoItLaterNoOp();

    DoItLaterNoOp() {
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
