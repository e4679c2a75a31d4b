/*
 * Wraps a caller's zero-argument callback as a Kotlin Function0 that forwards each call and
 * returns Unit. DialogFactory passes it as the two-button dialog's continue action.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContinueAction extends Lambda implements Function0 {
    final Function0 onContinue;



    ContinueAction(Function0 onContinue) {
        super(0);
        this.onContinue = onContinue;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onContinue.invoke();
    }
}
