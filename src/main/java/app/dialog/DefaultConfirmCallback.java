/*
 * No-op confirm handler that InputDialogParams uses when its onConfirm argument is defaulted; the
 * only thing it does is throw on a null string.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultConfirmCallback extends Lambda implements Function1 {
    /**
     * One shared instance, so params that take this default compare equal on onConfirm.
     */
    public static final DefaultConfirmCallback INSTANCE = new DefaultConfirmCallback();

    DefaultConfirmCallback() {
        super(1);
    }

    public final void onInvoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        onInvoke((String) obj);
        return Unit.INSTANCE;
    }
}
