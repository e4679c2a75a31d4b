/*
 * Shows the role entries in the role-selection sheet: each row displays the role name, highlighted
 * with an icon when selected, and reports taps to the adapter's click listener. The activity fills
 * the items and sets that listener, which marks the tapped role selected and dismisses the sheet.
 */
package com.alratia.screen_share_public_link;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;

import androidx.core.content.ContextCompat;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class RoleAdapter extends DiffAdapter<PublicLinkRole, RoleAdapter.RoleViewHolder> {
    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RoleViewHolder(KeyboardUtils.inflate(parent, ShareLinkLayoutIds.layoutSharePublicLinkItem, false));
    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Items come from the base adapter; the activity replaces them on each load and on each
        // selection.
        PublicLinkRole role = (PublicLinkRole)this.getItems().get(position);
        holder.bind(role);
    }

    public final class RoleViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public final void bind(final PublicLinkRole item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final TextView roleView = (TextView)this.getView().findViewById(ViewIds.tvRole);
            // A row whose layout lacks the role text view stays blank and gets no click handler.
            if (roleView != null) {
                final boolean selected = item.isSelected();
                roleView.setText(item.getRole());
                int color;
                // Selected rows use the highlight color and the link icon; other rows use the
                // accent color and pass -1 in place of an icon id.
                if (selected) {
                    color = ColorRes.colorHighlight;
                } else {
                    color = ColorRes.colorAccent;
                }
                roleView.setTextColor(ContextCompat.getColor(roleView.getContext(), color));
                int drawable;
                if (selected) {
                    drawable = ShareLinkDrawableIds.drawableLinkIcon;
                } else {
                    drawable = -1;
                }

                TextViewKt.setDrawableResources$default(roleView, 0, drawable, 1, null);
                // A new listener is set on every bind, so a recycled row reports the item it now
                // shows, not the one it showed before.
                roleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        RoleAdapter.this.getClickListener().invoke(item);
                    }
                });
            }


        }

        public View getView() {
            return this.containerView;
        }

        public RoleViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }
}
