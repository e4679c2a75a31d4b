/*
 * Shows a text through ContextExtKt.showToast after null checks on the context and the text. The
 * mask form fills in the duration default, and toast is a second entry point that calls that mask
 * form.
 */
package com.alratia.utils_android.ext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {

    public static final void showToast(Context $this$showToast, String text, int duration) {
        Intrinsics.checkNotNullParameter($this$showToast, "$this$showToast");
        Intrinsics.checkNotNullParameter(text, "text");
        // duration is passed on as given; nothing here checks it against the toast length
        // constants.
        ContextExtKt.showToast($this$showToast, text, duration);
    }

    // Applies the default arguments selected by mask
    public static void showToast$default(Context context, String text, int duration, int mask, Object marker) {
        // Bit 2 makes duration 0, Toast.LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = 0;
        }

        showToast(context, text, duration);
    }

    /**
     * All five arguments pass through unchanged, so the mask bits mean the same here as in
     * showToast$default.
     */
    public static void toast(Context context, String text, int duration, int mask, Object marker) {
        showToast$default(context, text, duration, mask, marker);
    }
}
