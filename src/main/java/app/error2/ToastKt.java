package app.error2;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    /**
     * Passes duration straight to Toast; 0 is Toast.LENGTH_SHORT.
     */
    public static final void showToast(Context context, String text, int duration) {
        Intrinsics.checkNotNullParameter(context, "$this$showToast");
        Intrinsics.checkNotNullParameter(text, "text");
        Toast.makeText(context, text, duration).show();
    }

    // Falls back to the short duration when bit 2 of the mask is set
    public static void showToast$default(Context context, String text, int duration, int mask, Object marker) {
        // handleError passes mask 2, so its duration argument is always replaced by 0.
        showToast(context, text, (mask & 2) != 0 ? 0 : duration);
    }
}
