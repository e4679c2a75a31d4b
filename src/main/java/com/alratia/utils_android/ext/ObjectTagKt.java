/*
 * Gives any object a log tag taken from its runtime class's simple name, so a subclass instance
 * reports the subclass name.
 */
package com.alratia.utils_android.ext;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectTagKt {
    public static final String TAG(Object TAG) {
        Intrinsics.checkNotNullParameter(TAG, "$this$TAG");
        String simpleName = TAG.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }
}
