/*
 * Returns the simple name of the object's runtime class, not its declared type, for use as a log
 * tag. tagName only forwards to getTAG.
 */
package app.rx.extensions;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectExtensionsKt {
    public static final String getTAG(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$TAG");
        String simpleName = obj.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    public static final String tagName(Object obj) {
        return getTAG(obj);
    }
}
