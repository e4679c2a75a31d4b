/*
 * Hands a text and a label to ContextExtKt.copyToBuffer after Kotlin-style null checks on all
 * three arguments. The two-argument form and the mask form both fall back to the label "Copied
 * text".
 */
package com.alratia.utils_android.ext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardKt {

    public static final void copyToClipboard(Context $this$copyToClipboard, String text, String label) {
        // Any null argument fails here, naming the parameter, before anything reaches
        // copyToBuffer.
        Intrinsics.checkNotNullParameter($this$copyToClipboard, "$this$copyToClipboard");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        ContextExtKt.copyToBuffer($this$copyToClipboard, text, label);
    }

    public static final void copyToClipboard(Context $this$copyToClipboard, String text) {
        copyToClipboard($this$copyToClipboard, text, "Copied text");
    }

    // Applies the default arguments selected by mask
    public static void copyToClipboard$default(Context context, String text, String label, int mask, Object marker) {
        // Worked: mask 2 replaces whatever label was passed with "Copied text"; mask 0 keeps the
        // given label; other bits change nothing.
        if ((mask & 2) != 0) {
            label = "Copied text";
        }

        copyToClipboard(context, text, label);
    }
}
