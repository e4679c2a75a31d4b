package com.alratia.htmlfield.html_table.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer;

/**
 * Is used for synchronization of table's sliding process.
 */
public final class CellsRecyclerView extends RecyclerView {

    /**
     * Running totals of every delta passed to onScrolled. Only the vertical total can be reset;
     * the horizontal one keeps growing for the life of the view.
     */
    private int scrolledX;
    private int scrolledY;
    private boolean scrollListenerAttached;

    public CellsRecyclerView(Context context) {
        super(context);
        setHasFixedSize(false);
        setNestedScrollingEnabled(false);
        // The flag starts set, so a synchronizer given to addOnScrollListener reaches super only
        // after removeOnScrollListener has cleared the flag.
        scrollListenerAttached = true;
    }

    public CellsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(false);
        setNestedScrollingEnabled(false);
        scrollListenerAttached = true;
    }

    public CellsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHasFixedSize(false);
        setNestedScrollingEnabled(false);
        scrollListenerAttached = true;
    }

    public final boolean isScrollListenerAttached() {
        return scrollListenerAttached;
    }

    @Override
    public void onScrolled(int x, int y) {
        // Counted before handing on to super, so the totals record the deltas as requested.
        scrolledX += x;
        scrolledY += y;
        super.onScrolled(x, y);
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        // The table scroll synchronizer is passed on only when the flag changes
        if (listener instanceof TableScrollSynchronizer) {
            // Repeated adds reach super once until removeOnScrollListener clears the flag again.
            if (scrollListenerAttached) return;
            scrollListenerAttached = true;
        }
        super.addOnScrollListener(listener);
    }

    public final int getScrolledX() {
        return scrolledX;
    }

    public final int getScrolledY() {
        return scrolledY;
    }

    @Override
    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        // The table scroll synchronizer is passed on only when the flag changes
        if (listener instanceof TableScrollSynchronizer) {
            // Repeated removes reach super once until addOnScrollListener sets the flag again.
            if (!scrollListenerAttached) return;
            scrollListenerAttached = false;
        }
        super.removeOnScrollListener(listener);
    }

    public final void resetScrolledY() {
        scrolledY = 0;
    }
}
