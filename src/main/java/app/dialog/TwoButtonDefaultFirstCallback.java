/*
 * No-op first-button callback that TwoButtonParams substitutes when mask bit 32 is set; sharing it
 * through INSTANCE makes defaulted params compare equal.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TwoButtonDefaultFirstCallback extends Lambda implements Function0 {
    public static final TwoButtonDefaultFirstCallback INSTANCE = new TwoButtonDefaultFirstCallback();

    TwoButtonDefaultFirstCallback() {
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
