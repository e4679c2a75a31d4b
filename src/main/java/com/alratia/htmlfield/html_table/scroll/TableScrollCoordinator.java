/*
 * Moves several lists to one position and offset together, and records that position in the
 * matching scroll listener so its stored state matches the jump. Horizontal moves go to the column
 * manager and the table manager. Vertical moves go to the row and delete-row managers, and then to
 * each list nested in the table manager's current children. The static Default helpers substitute
 * a zero offset when the mask asks for it.
 */
package com.alratia.htmlfield.html_table.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the table's layout managers together and stores the new
 * position in the matching scroll listener.
 */
public final class TableScrollCoordinator {
    private final TableScrollSync horizontalScrollListener;
    private final TableScrollSynchronizer verticalScrollListener;
    private final LinearLayoutManager rowLayoutManager;
    private final LinearLayoutManager deleteRowLayoutManager;
    private final LinearLayoutManager tableLayoutManager;
    private final LinearLayoutManager columnLayoutManager;

    /**
     * The vertical listener comes first and the horizontal one second, the reverse of the field
     * order.
     */
    public TableScrollCoordinator(TableScrollSynchronizer verticalScrollListener, TableScrollSync horizontalRecycleListener, LinearLayoutManager rowLayoutManager, LinearLayoutManager deleteRowLayoutManager, LinearLayoutManager tableLayoutManager, LinearLayoutManager columnLayoutManager) {
        this.verticalScrollListener = verticalScrollListener;
        this.horizontalScrollListener = horizontalRecycleListener;
        this.rowLayoutManager = rowLayoutManager;
        this.deleteRowLayoutManager = deleteRowLayoutManager;
        this.tableLayoutManager = tableLayoutManager;
        this.columnLayoutManager = columnLayoutManager;
    }

    /**
     * Applies scrollToPositionWithOffset to each current child of the table that is a list with a
     * LinearLayoutManager.
     * Other children are skipped.
     */
    private final void scrollNestedLayouts(int position, int offset) {
        // Reads the children at call time, so only children already laid out are moved.
        int childCount = this.tableLayoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.tableLayoutManager.getChildAt(i);

            if (!(child instanceof RecyclerView)) {
                child = null;
            }

            RecyclerView rv = (RecyclerView) child;
            if (rv != null) {
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager = null;
                }
                LinearLayoutManager nestedLayoutManager = (LinearLayoutManager) layoutManager;
                if (nestedLayoutManager != null) {
                    nestedLayoutManager.scrollToPositionWithOffset(position, offset);
                }
            }
        }
    }

    /**
     * When bit 2 of mask is set, the given offset is replaced: mask 2 with offset 40 scrolls with
     * offset 0, while mask 0 keeps 40.
     */
    public static void scrollHorizontalDefault(TableScrollCoordinator tableScrollCoordinator, int position, int offset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        tableScrollCoordinator.scrollHorizontal(position, offset);
    }

    public static void scrollVerticalDefault(TableScrollCoordinator tableScrollCoordinator, int position, int offset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        tableScrollCoordinator.scrollVertical(position, offset);
    }

    public final void scrollHorizontal(int position, int offset) {
        // Stored first, so the horizontal listener reports this position and left edge without
        // waiting for a scroll to settle.
        this.horizontalScrollListener.setScrollPosition(position);
        this.horizontalScrollListener.setScrollLeft(offset);
        this.columnLayoutManager.scrollToPositionWithOffset(position, offset);
        this.tableLayoutManager.scrollToPositionWithOffset(position, offset);
    }

    public final void scrollVertical(int position, int offset) {
        // The vertical listener's stored position and offset are replaced before any list moves.
        this.verticalScrollListener.setScrollPosition(position);
        this.verticalScrollListener.setScrollOffset(offset);
        this.rowLayoutManager.scrollToPositionWithOffset(position, offset);
        this.deleteRowLayoutManager.scrollToPositionWithOffset(position, offset);
        // Lists nested in the table's children move last, with the same position and offset as the
        // row lists.
        scrollNestedLayouts(position, offset);
    }
}
