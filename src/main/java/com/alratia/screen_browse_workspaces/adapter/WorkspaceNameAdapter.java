/*
 * Lists FilterType entries as tappable names in a diff-based RecyclerView adapter. Each row is
 * inflated from the name item layout. bindItem writes the item's code into the name view, sets its
 * text color and check icon from the item's selected flag, and sends taps on the text to the
 * adapter's click listener.
 */
package com.alratia.screen_browse_workspaces.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.organization.local.FilterType;
import app.list.diff.DiffAdapter;

import com.alratia.screen_browse_workspaces.BrowseWorkspaceColors;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceDrawables;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceIds;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceLayouts;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceNameAdapter extends DiffAdapter<FilterType, WorkspaceNameAdapter.NameViewHolder> {

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each position maps directly into getItems, so the list must hold at least position + 1
        // entries.
        holder.bindItem(getItems().get(position));
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NameViewHolder(KeyboardUtils.inflate(parent, BrowseWorkspaceLayouts.nameItemLayout, false));
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public NameViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        public final void bindItem(FilterType item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final TextView textView = (TextView) getContainerView().findViewById(BrowseWorkspaceIds.tvName);
            // If the row has no name view, it stays blank and gets no click handler.
            if (textView != null) {
                final boolean selected = item.getSelected();
                textView.setText(item.getCode());
                final int textColor = selected ? BrowseWorkspaceColors.unselectedTextColor : BrowseWorkspaceColors.selectedTextColor;
                textView.setTextColor(textView.getResources().getColor(textColor));
                final int endIcon = selected ? BrowseWorkspaceDrawables.checkIcon : -1;
                // The call goes through the Kotlin default-argument bridge, so the trailing mask
                // and null belong to that calling form and are not drawables.
                TextViewKt.setDrawableResources$default(textView, 0, endIcon, 1, null);
                // The listener is set again on each bind, so a recycled row reports the item it
                // currently shows.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        WorkspaceNameAdapter.this.getClickListener().invoke(item);
                    }
                });
            }
        }

        public View getContainerView() {
            return containerView;
        }

    }

}
