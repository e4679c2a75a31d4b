/*
 * Helpers that set up a RecyclerView. initWithAdapter attaches a layout manager and an adapter,
 * and can add a vertical divider that createDivider builds from the theme's list-divider drawable,
 * tinted and optionally inset. initWithAdapter$default fills omitted arguments from a bit mask,
 * and setUp, setup$default, setupAdapter and the two initWithAdapterWithDefaults methods all
 * forward to it unchanged. The other helpers turn off item animations or jump to the first item.
 */
package com.alratia.utils_android.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pagination.res.ColorIds;
import app.pagination.DimenIds;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewKt {
    public static final void disableAnimation(RecyclerView disableAnimation) {
        Intrinsics.checkNotNullParameter(disableAnimation, "$this$disableAnimation");
        // With no ItemAnimator, adapter changes appear at once, with no fade or move animation.
        disableAnimation.setItemAnimator(null);
    }

    private static final DividerItemDecoration createDivider(Context context, int colorRes, boolean inset) {
        // 16843284 is android.R.attr.listDivider
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{16843284});
        // The theme may define no list divider, in which case this is null and the tint step below
        // is skipped.
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The inset applies to left and right only; e.g. a 16px dimenOffsetMedium leaves 16px
        // empty at each end of every divider line.
        int dimensionPixelSize = inset ? context.getResources().getDimensionPixelSize(DimenIds.dimenOffsetMedium) : 0;
        if (drawable != null) {
            // SRC_IN keeps the divider's shape and replaces its colour with colorRes.
            drawable.setColorFilter(new PorterDuffColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_IN));
        }
        InsetDrawable insetDrawable = new InsetDrawable(drawable, dimensionPixelSize, 0, dimensionPixelSize, 0);
        // The array is recycled only after the drawable has been read from it, because it must not
        // be used after recycle.
        obtainStyledAttributes.recycle();
        // Orientation 1 is vertical, which matches the default LinearLayoutManager, so dividers
        // are drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(insetDrawable);
        return dividerItemDecoration;
    }

    public static final void initWithAdapter(RecyclerView initWithAdapter, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes) {
        Intrinsics.checkNotNullParameter(initWithAdapter, "$this$initWithAdapter");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        initWithAdapter.setLayoutManager(layoutManager);
        initWithAdapter.setAdapter(adapter);
        // Decorations accumulate: each call with showDivider true adds another divider decoration
        // on top of any added before.
        if (showDivider) {
            Context context = initWithAdapter.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            initWithAdapter.addItemDecoration(createDivider(context, dividerColorRes, insetDivider));
        }
    }

    // Default-argument bridge: each set bit in mask selects that argument's default value.
    public static void initWithAdapter$default(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        // Defaults are a vertical LinearLayoutManager on the view's context, no divider, inset
        // true and colorDivider; e.g. mask 30 (2+4+8+16) with only the adapter given yields a
        // plain list without dividers.
        if ((mask & 2) != 0) {
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        if ((mask & 4) != 0) {
            showDivider = false;
        }
        if ((mask & 8) != 0) {
            insetDivider = true;
        }
        if ((mask & 16) != 0) {
            dividerColorRes = ColorIds.colorDivider;
        }
        initWithAdapter(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes);
    }

    public static final void scrollToTop(RecyclerView scrollToTop) {
        Intrinsics.checkNotNullParameter(scrollToTop, "$this$scrollToTop");
        // Jumps to the item without animation instead of smooth-scrolling.
        scrollToTop.scrollToPosition(0);
    }

    /**
     * Callers of these aliases still build the mask themselves; a mask of 0 uses every argument as
     * given.
     */
    public static void setUp(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }

    public static void setup$default(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }

    public static void setupAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }

    public static void initWithAdapterWithDefaults(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }

    public static void initWithAdapterWithDefaults$default(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean showDivider, boolean insetDivider, int dividerColorRes, int mask, Object handler) {
        initWithAdapter$default(recyclerView, adapter, layoutManager, showDivider, insetDivider, dividerColorRes, mask, handler);
    }
}
