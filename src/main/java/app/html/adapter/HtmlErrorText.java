/*
 * Holds a string resource id with format arguments and turns them into text through Resources. The
 * masked constructor swaps in AttrIds.noResId when bit 1 is set.
 */
package app.html.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import app.html.AttrIds;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlErrorText {
    private final Object[] args;
    private final int resId;

    public HtmlErrorText(int resId, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.resId = resId;
        this.args = args;
    }

    @SuppressLint({"StringFormatInvalid"})
    public final String toText(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // With no args, or with the noResId marker, the plain lookup is used without formatting.
        if ((this.args.length == 0) || this.resId == AttrIds.noResId) {
            String string = resources.getString(this.resId);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(res)");
            return string;
        }
        int resId = this.resId;
        // At most five args are passed, and getOrNull fills missing slots with null while extras
        // are ignored. For example, args {"a", 2} become ("a", 2, null, null, null).
        String string2 = resources.getString(resId, ArraysKt.getOrNull(this.args, 0), ArraysKt.getOrNull(this.args, 1), ArraysKt.getOrNull(this.args, 2), ArraysKt.getOrNull(this.args, 3), ArraysKt.getOrNull(this.args, 4));
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(res,\u2026       args.getOrNull(4))");
        return string2;
    }

    public final boolean hasNoResource() {
        return this.resId == AttrIds.noResId;
    }

    public HtmlErrorText(int resId, Object[] args, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? AttrIds.noResId : resId, args);
    }
}
