/*
 * Immutable value carrying the inputs for a field view: a table flag, a sentinel mode and the
 * Android Context. Equality and hashing cover all three, so params built from the same flag, mode
 * and context compare equal, while a different context yields an unequal value.
 */
package app.html.adapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlViewParams {
    private final Context context;
    private final HtmlFieldSentinel mode;
    private final boolean table;

    public HtmlViewParams(boolean table, HtmlFieldSentinel mode, Context context) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(context, "context");
        this.table = table;
        this.mode = mode;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final HtmlFieldSentinel getMode() {
        return this.mode;
    }

    public final boolean isTable() {
        return this.table;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlViewParams) {
                HtmlViewParams htmlViewParams = (HtmlViewParams) other;
                // Intrinsics.areEqual is a null-tolerant equals, so mode and context compare by
                // their own equals rather than by reference.
                if (this.table != htmlViewParams.table || !Intrinsics.areEqual(this.mode, htmlViewParams.mode) || !Intrinsics.areEqual(this.context, htmlViewParams.context)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash folds as ((table*31 + mode hash)*31 + context hash), with table taken as 1 or
        // 0.
        int table = this.table ? 1 : 0;
        int result = (table != 0 ? 1 : table) * 31;
        HtmlFieldSentinel htmlFieldSentinel = this.mode;
        int hashCode = (result + (htmlFieldSentinel != null ? htmlFieldSentinel.hashCode() : 0)) * 31;
        Context context = this.context;
        return hashCode + (context != null ? context.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "HtmlViewParams(isTable=" + this.table + ", mode=" + this.mode + ", context=" + this.context + ")";
    }
}
