/*
 * No-op second-button callback that TwoButtonParams substitutes when mask bit 64 is set; sharing
 * it through INSTANCE makes defaulted params compare equal.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TwoButtonDefaultSecondCallback extends Lambda implements Function0 {
    public static final TwoButtonDefaultSecondCallback INSTANCE = new TwoButtonDefaultSecondCallback();

    TwoButtonDefaultSecondCallback() {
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
