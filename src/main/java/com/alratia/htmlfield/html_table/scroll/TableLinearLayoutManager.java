/*
 * Non-reversed LinearLayoutManager whose scroll-to-position call moves its child lists instead of
 * itself.
 */
package com.alratia.htmlfield.html_table.scroll;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that has own methods to disable box scrolling
 * but maintains correlation between items while scrolling
 */
public final class TableLinearLayoutManager extends LinearLayoutManager {

    public TableLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Never calls super, so this manager's own position is left unchanged. Each attached child
     * that is a RecyclerView with a LinearLayoutManager gets the same position and offset, and
     * other children are skipped. Only children laid out at call time are reached, so children
     * attached later keep their own position.
     */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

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
}
