/*
 * Java-callable forwarders to RecyclerViewKt: one that turns off a list's animation and one for
 * initWithAdapter in its default-arguments form.
 */
package com.alratia.utils_android.ext;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewExt {

    public static final void disableAnimation(RecyclerView recyclerView) {
        RecyclerViewKt.disableAnimation(recyclerView);
    }

    /**
     * mask and handler go unchanged to initWithAdapter$default, which applies the defaults that
     * mask selects.
     */
    public static void initWithAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        RecyclerViewKt.initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }
}
