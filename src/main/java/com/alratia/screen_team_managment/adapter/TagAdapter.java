/*
 * Shows OrderOption items as a list of tappable text rows, one of which is highlighted as
 * selected. Rows are inflated from the item tag layout. Each bind looks up the title view and
 * colors its text and background by whether the item equals the stored selection. Tapping a row
 * passes its option to the adapter's click listener and then stores it as the new selection, which
 * later binds read.
 */
package com.alratia.screen_team_managment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flows.order.OrderOption;
import app.list.diff.DiffAdapter;

import com.alratia.screen_team_managment.ColorRes;
import com.alratia.screen_team_managment.DrawableResIds;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends DiffAdapter<OrderOption, TagAdapter.TagViewHolder> {
    /**
     * Starts at the companion default, so that option is highlighted before any tap; bind compares
     * against it with equals.
     */
    private OrderOption selectedItem = OrderOption.Companion.getDefault();

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Items come from the list held by DiffAdapter, indexed directly by the adapter position.
        holder.bind((OrderOption) getItems().get(position));
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new TagViewHolder(ViewGroupKt.inflate(parent, LayoutIds.itemTag, false, 2, null));
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public TagViewHolder(View view) {
            super(view);
            this.containerView = view;
        }

        public final void bind(final OrderOption item) {
            final TextView name;
            Intrinsics.checkParameterIsNotNull(item, "item");
            View containerView2 = getContainerView();
            // If the row has no title view, nothing is bound and the row gets no click handler.
            if (containerView2 != null && (name = (TextView)containerView2.findViewById(Ids.title)) != null) {
                final boolean isSelected = Intrinsics.areEqual(item, selectedItem);
                name.setText(item.getValue());
                // Selected rows get the selected text color and the selected background drawable;
                // all other rows get the default color.
                name.setTextColor(name.getResources().getColor(isSelected ? ColorRes.textSelected : ColorRes.textDefault));
                // -1 means no background for unselected items
                int background = -1;
                if (isSelected) {
                    background = DrawableResIds.selectedBackground;
                }
                TextViewKt.setBackground((TextView)name, 0, background, 1, null);
                name.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        TagAdapter.this.getClickListener().invoke(item);
                        // The listener sees the tap before this field changes. The highlight moves
                        // when rows are next bound, since bind is what reads this field.
                        TagAdapter.this.selectedItem = item;
                    }
                });
            }
        }

        public View getContainerView() {
            return containerView;
        }
    }
}
