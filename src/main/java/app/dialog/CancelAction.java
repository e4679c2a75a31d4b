/*
 * Wraps a caller's zero-argument callback as a Kotlin Function0 that forwards each call to it and
 * returns Unit. DialogFactory passes it as the two-button dialog's cancel action.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelAction extends Lambda implements Function0 {
    final Function0 onCancel;



    CancelAction(Function0 onCancel) {
        super(0);
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onCancel.invoke();
    }
}
