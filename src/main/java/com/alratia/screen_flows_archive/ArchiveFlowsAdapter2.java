/*
 * Shows the available sort orders as rows and highlights the one currently selected with a colour
 * and an icon. onCreateViewHolder inflates each row, and onBindViewHolder passes the SortOrder at
 * that position to SortViewHolder.bind. The selection is kept in the adapter's selectedSort field,
 * which the holder reads and writes through two static accessors. When a row is clicked, the
 * adapter's click listener runs first. Then the new selection is stored and every row is redrawn,
 * so the highlight moves off the previously selected row.
 */
package com.alratia.screen_flows_archive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;
import app.flows.sort.SortOrder;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArchiveFlowsAdapter2 extends DiffAdapter<SortOrder, ArchiveFlowsAdapter2.SortViewHolder> {
    public final class SortViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public SortViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        public final void bind(SortOrder item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // If the row has no view with this id, bind does nothing: no text, colour or click
            // handler is set.
            TextView view = (TextView)this.getContainerView().findViewById(ArchiveFlowsViewIds.sortItemTitle);
            if(view != null) {
                int drawableRes;
                // Selection is recomputed on every bind by equality with selectedSort. Each branch
                // below must therefore undo what the other branch sets on a reused row.
                boolean isSelected = Intrinsics.areEqual(item, ArchiveFlowsAdapter2.access$getSelectedSort$p(ArchiveFlowsAdapter2.this));
                int colorRes = isSelected ? ArchiveFlowsColorRes.selectedColor : ArchiveFlowsColorRes.unselectedColor;
                view.setTextColor(view.getResources().getColor(colorRes));
                if(isSelected) {
                    drawableRes = ArchiveFlowsDrawableRes.selectedSortIcon;
                    TextViewKt.setDrawableResources$default(view, 0, drawableRes, 1, null);
                }
                else {
                    // Drops any selected-sort icon left on this row from an earlier bind of a
                    // different item.
                    TextViewKt.removeAllDrawables(view);
                }

                view.setText(item.getCode());
                final class SortItemClick extends Lambda implements Function1 {
                    SortItemClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        this.handle(((View)p1));
                        return Unit.INSTANCE;
                    }

                    public final void handle(View clicked) {
                        Intrinsics.checkNotNullParameter(clicked, "it");
                        // The listener runs before selectedSort is updated, so while it runs the
                        // adapter still holds the previous selection.
                        ArchiveFlowsAdapter2.this.getClickListener().invoke(item);
                        ArchiveFlowsAdapter2.access$setSelectedSort$p(ArchiveFlowsAdapter2.this, item);
                        // A full refresh rebinds both the newly selected row and the previously
                        // selected one, so only one row stays highlighted.
                        ArchiveFlowsAdapter2.this.notifyDataSetChanged();
                    }
                }

                ViewExtKt.setOnClick(view, new SortItemClick());
            }
        }

        public View getContainerView() {
            return this.containerView;
        }
    }

    /**
     * Starts at SortOrder's default and changes only when a row is clicked. The items list never
     * sets it.
     */
    private SortOrder selectedSort;

    public ArchiveFlowsAdapter2() {
        super();
        this.selectedSort = SortOrder.Companion.getDefault();
    }

    public static final SortOrder access$getSelectedSort$p(ArchiveFlowsAdapter2 adapter) {
        return adapter.selectedSort;
    }

    public static final void access$setSelectedSort$p(ArchiveFlowsAdapter2 adapter, SortOrder selectedSort) {
        adapter.selectedSort = selectedSort;
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(((SortOrder)this.getItems().get(position)));
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SortViewHolder(KeyboardUtils.inflateItem(parent, ArchiveFlowsLayoutRes.itemLayout, false));
    }
}
