/*
 * Checks the context and text are non-null, then hands the text to
 * ContextExtKt.shareTextViaIntent.
 */
package com.alratia.utils_android.ext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ShareKt {

    public static final void share(Context $this$share, String text) {
        Intrinsics.checkNotNullParameter($this$share, "$this$share");
        Intrinsics.checkNotNullParameter(text, "text");
        ContextExtKt.shareTextViaIntent($this$share, text);
    }
}
