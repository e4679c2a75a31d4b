/*
 * Keeps the table list and the column list scrolled horizontally in step. On a touch down on an
 * idle list, it registers itself as a scroll listener on that list alone, and onScrolled copies
 * each horizontal dx to the other list with scrollBy. While one list is being touched, touches on
 * the other are intercepted. When the scroll ends, it unregisters and records the first visible
 * position and its left edge; TableScrollCoordinator also writes these through the setters.
 */
package com.alratia.htmlfield.html_table.scroll;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.htmlfield.html_table.view.CellsRecyclerView;

public final class TableScrollSync extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    private int scrollLeft;
    private int scrollPosition;
    private final RecyclerView columnRv;
    private int startScrollX;
    /**
     * The list under the current touch, or null between touches.
     */
    private RecyclerView scrollingRv;
    private final RecyclerView tableRv;
    /**
     * Set on a move and cleared only on cancel or when scrolling goes idle, not on down or up.
     */
    private boolean scrollMoved;

    public TableScrollSync(RecyclerView tableRv, RecyclerView columnRv) {
        this.tableRv = tableRv;
        this.columnRv = columnRv;
    }

    /**
     * Leaves both fields unchanged if the list has no LinearLayoutManager, and keeps the old left
     * edge if no view is found. Example: first visible -1, last visible 7 and last completely
     * visible 6 give position 8.
     */
    private final void updateScrollPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            // When findFirstVisibleItemPosition returns -1, findLastVisibleItemPosition is used instead,
            // moved one further when it differs from findLastCompletelyVisibleItemPosition.
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            this.scrollPosition = position;
            if (position == -1) {
                int fallbackPosition = linearLayoutManager.findLastVisibleItemPosition();
                this.scrollPosition = fallbackPosition;
                if (fallbackPosition != linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    this.scrollPosition += 1;
                }
            }
            View view = linearLayoutManager.findViewByPosition(this.scrollPosition);
            if (view != null) {
                this.scrollLeft = view.getLeft();
            }
        }
    }

    /**
     * Returning true for a second list while another is touched routes its gesture to the empty
     * onTouchEvent, so only one list drives the scroll.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        RecyclerView touchedRv = this.scrollingRv;
        if (touchedRv != null && recyclerView != touchedRv) {
            return true;
        }
        // Actions 0, 2, 1 and 3 are MotionEvent down, move, up and cancel.
        if (motionEvent.getAction() == 0) {
            this.scrollingRv = recyclerView;
            // Re-registering only while idle leaves a running fling's listener in place. Detaching
            // from both lists first means scrollBy on the other list cannot call back into
            // onScrolled and scroll this one back.
            if (recyclerView.getScrollState() == 0) {
                // only the touched list keeps listening for scrolls
                this.columnRv.removeOnScrollListener(this);
                this.tableRv.removeOnScrollListener(this);
                // The touched list must be a CellsRecyclerView, or this cast throws.
                this.startScrollX = ((CellsRecyclerView) recyclerView).getScrolledX();
                recyclerView.addOnScrollListener(this);
            }
        } else if (motionEvent.getAction() == 2) {
            this.scrollMoved = true;
        } else if (motionEvent.getAction() == 1) {
            this.scrollingRv = null;
            // A tap that neither moved nor changed the scroll X detaches here, since no idle state
            // change will follow to do it.
            if (this.startScrollX == ((CellsRecyclerView) recyclerView).getScrolledX() && !this.scrollMoved) {
                recyclerView.removeOnScrollListener(this);
            }
        } else if (motionEvent.getAction() == 3) {
            this.scrollingRv = null;
            recyclerView.removeOnScrollListener(this);
            this.scrollMoved = false;
            updateScrollPosition(recyclerView);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            recyclerView.removeOnScrollListener(this);
            this.scrollMoved = false;
            updateScrollPosition(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is dropped, so only horizontal movement is mirrored, and scrolls of any other list
        // are ignored.
        if (recyclerView == this.columnRv) {
            super.onScrolled(recyclerView, dx, dy);
            this.tableRv.scrollBy(dx, 0);
            timber.log.Timber.d("scrolled table: dx:" + dx);
        } else if (recyclerView == this.tableRv) {
            super.onScrolled(recyclerView, dx, dy);
            this.columnRv.scrollBy(dx, 0);
            timber.log.Timber.d("scrolled column: dx:" + dx);
        }
    }

    public final int getScrollLeft() {
        return this.scrollLeft;
    }

    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    public final void setScrollLeft(int scrollLeft) {
        this.scrollLeft = scrollLeft;
    }

    public final void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
