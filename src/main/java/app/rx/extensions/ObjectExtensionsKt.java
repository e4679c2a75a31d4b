package app.rx.extensions;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectExtensionsKt {
    public static final String getTAG(Object obj) {
        Intrinsics.e(obj, "$this$TAG");
        // The name comes from the runtime class, so a subclass instance gets the subclass name.
        String simpleName = obj.getClass().getSimpleName();
        Intrinsics.d(simpleName, "this::class.java.simpleName");
        return simpleName;
    }
}
