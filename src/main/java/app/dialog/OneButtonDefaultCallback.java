/*
 * No-op callback that OneButtonParams uses for its button when mask bit 32 defaults the callback
 * argument.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OneButtonDefaultCallback extends Lambda implements Function0 {
    /**
     * Shared, so params built with the default stay equal.
     */
    public static final OneButtonDefaultCallback INSTANCE = new OneButtonDefaultCallback();

    OneButtonDefaultCallback() {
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
