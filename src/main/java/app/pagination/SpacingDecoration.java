/*
 * Computes per-item offsets for a RecyclerView along two axes. Each item gets main-axis spacing
 * before it, except the first, which gets firstSpacing instead. Only the last item gets
 * lastSpacing after it, and both cross-axis sides get crossSpacing. Orientation 1 puts the main
 * axis vertically, and any other value puts it horizontally.
 */
package app.pagination;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds spacing around RecyclerView items, with separate values for the first and last item.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int crossSpacing;
    private final int firstSpacing;
    private final int lastSpacing;
    private final int orientation;

    public SpacingDecoration(int spacing, int crossSpacing, int firstSpacing, int lastSpacing, int orientation) {
        this.spacing = spacing;
        this.crossSpacing = crossSpacing;
        this.firstSpacing = firstSpacing;
        this.lastSpacing = lastSpacing;
        this.orientation = orientation;
    }

    public SpacingDecoration(int spacing, int crossSpacing, int firstSpacing, int lastSpacing, int orientation, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 copies firstSpacing into lastSpacing, and bit 16 forces orientation 1.
        this(spacing, crossSpacing, firstSpacing, (mask & 8) != 0 ? firstSpacing : lastSpacing, (mask & 16) != 0 ? 1 : orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // itemCount holds the last index, for example 9 for ten items. With no adapter it becomes
        // −1.
        int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
        // For ten items, position 0 gets firstSpacing before it and positions 1–9 get spacing.
        // Position 9 also gets lastSpacing after it.
        int left = itemPosition == 0 ? this.firstSpacing : this.spacing;
        int right = itemPosition == itemCount ? this.lastSpacing : 0;
        if (this.orientation == 1) {
            outRect.top = left;
            outRect.bottom = right;
            outRect.left = this.crossSpacing;
            outRect.right = this.crossSpacing;
            return;
        }
        outRect.left = left;
        outRect.right = right;
        outRect.top = this.crossSpacing;
        outRect.bottom = this.crossSpacing;
    }
}
