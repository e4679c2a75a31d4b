/*
 * A LinearLayoutManager that can block user scrolling and refuses every request to bring a child
 * rectangle into view. Scrolling is allowed only while scrollEnabled is true and the parent class
 * allows the axis, which depends on the orientation.
 */
package com.alratia.utils_android.ext;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A LinearLayoutManager whose canScrollHorizontally() and canScrollVertically() overrides can be
 * switched off together with setScrollEnabled.
 */
public final class LinerLayoutManagerWithScrollOption extends LinearLayoutManager {

    /**
     * Set to true by the constructor; while false, both canScroll checks fail whatever the
     * orientation.
     */
    private boolean scrollEnabled;

    public LinerLayoutManagerWithScrollOption(Context context, int orientation) {
        // The false argument means items are not laid out in reverse.
        super(context, orientation, false);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scrollEnabled = true;
    }

    public LinerLayoutManagerWithScrollOption(Context context, int orientation, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, orientation is replaced with 1.
        this(context, (mask & 2) != 0 ? 1 : orientation);
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        // Not applied immediately; the new value is only seen by the next canScrollHorizontally()
        // or canScrollVertically() call.
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Returning false declines every request to scroll a child rectangle into view, such as
        // one triggered when a child takes focus, so the list does not move on its own for these.
        return false;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Same refusal for the overload that also takes focusedChildVisible.
        return false;
    }
}
