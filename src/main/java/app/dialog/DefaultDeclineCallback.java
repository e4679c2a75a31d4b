/*
 * No-op decline handler that InputDialogParams substitutes when onDecline is defaulted.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDeclineCallback extends Lambda implements Function0 {
    /**
     * Single shared instance keeps defaulted params equal on onDecline.
     */
    public static final DefaultDeclineCallback INSTANCE = new DefaultDeclineCallback();

    DefaultDeclineCallback() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public java.lang.Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }
}
