/*
 * Shows audit trail items as a RecyclerView list with a single row type. Each row is bound from
 * its own item and the item after it. The item sets the title, time, event colour and icon, and
 * whether its period header and timeline show; the next item decides whether the short bottom
 * divider shows. Items and the click listener come from the ListAdapter base. This class supplies
 * the row holder, a diff callback over the current and old lists, and a blank TrailReportLocal
 * used as the loading row.
 */
package com.alratia.screen_audit_trail.model;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.ItemDiffCallback;
import app.ui.list.ListAdapter;

import com.alratia.screen_audit_trail.AuditEventInfo;
import com.alratia.screen_audit_trail.AuditEventRegistry;
import com.alratia.screen_audit_trail.ColorIds;
import com.alratia.screen_audit_trail.DrawableIds;
import com.alratia.screen_audit_trail.LayoutIds;
import com.alratia.screen_audit_trail.ViewIds;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AuditTrailAdapter extends ListAdapter {
    /**
     * A single blank item with every field defaulted (mask 63 sets all six bits). It is returned
     * each time a loading row is needed, so all loading rows are the same object.
     */
    private final TrailReportLocal emptyItem = new TrailReportLocal(null, null, null, 0L, null, false, 63, null);

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AuditTrailViewHolder(KeyboardUtils.inflate(parent, LayoutIds.layoutAuditTrailItem, false));
    }

    @Override
    public int getItemType(int position) {
        // Always 0: every row uses the same item layout and holder.
        return 0;
    }

    @Override
    protected ItemDiffCallback getDiffCallback(List oldItems) {
        Intrinsics.checkNotNullParameter(oldItems, "old");
        // getItems() is passed as the new list and the argument as the old one, matching the
        // callback constructor's order.
        return new AuditTrailDiffCallback(getItems(), oldItems);
    }

    @Override
    protected TrailReportLocal createLoadingItem() {
        return this.emptyItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull returns null past the end, so the last row gets no next item.
        TrailReportLocal nextItem = (TrailReportLocal) CollectionsKt.getOrNull(getItems(), position + 1);
        AuditTrailViewHolder item = null;
        // Holders of any other type are skipped without binding.
        if(holder instanceof AuditTrailViewHolder) {
            item = (AuditTrailViewHolder) holder;
        }
        if(item != null) {
            item.bind((TrailReportLocal) getItems().get(position), nextItem);
        }

    }

    public final class AuditTrailViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public AuditTrailViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        /**
         * Looks up views by id on each call and rewrites the title, time, colours, visibility and
         * click handler for the given item.
         */
        public final void bind(final TrailReportLocal item, TrailReportLocal nextItem) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = getContainerView();
            TextView titleView = (TextView) view.findViewById(ViewIds.tvAuditTrailTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "tv_audit_trail_title");
            titleView.setText(item.getText());
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String formatTime = item.formatTime(context);
            TextView timeView = (TextView) view.findViewById(ViewIds.tvAuditTrailTime);
            Intrinsics.checkNotNullExpressionValue(timeView, "tv_audit_trail_time");
            timeView.setText(formatTime);
            int backgroundColor = 0;
            int iconId = 0;
            // Event types missing from the registry fall back to the default colour and drawable.
            // This includes the empty type that the mapper stores for a null eventType.
            AuditEventInfo eventInfo = AuditEventRegistry.getEventsByType().get(item.getEventType());
            if(eventInfo != null) {
                backgroundColor = eventInfo.getTitleRes();
                backgroundColor = view.getContext().getColor(backgroundColor);
                iconId = eventInfo.getIconRes();
            } else {
                backgroundColor = view.getContext().getColor(ColorIds.colorEventDefault);
                iconId = DrawableIds.drawableEventDefault;
            }
            ImageView backgroundView = (ImageView) view.findViewById(ViewIds.ivAuditTrailBackground);
            Intrinsics.checkNotNullExpressionValue(backgroundView, "iv_audit_trail_background");
            ImageViewKt.changeBackgroundColor(backgroundView, backgroundColor);
            ImageView iconView = (ImageView) view.findViewById(ViewIds.ivAuditTrailIcon);
            Intrinsics.checkNotNullExpressionValue(iconView, "iv_audit_trail_icon");
            ImageViewKt.loadImage(iconView, iconId);
            boolean visible = item.getNeedShowTime();
            Group timelineGroup = (Group) view.findViewById(ViewIds.groupTrailTimeline);
            Intrinsics.checkNotNullExpressionValue(timelineGroup, "group_trail_timeline");
            // The timeline group follows needShowTime, so it appears only on items flagged as
            // starting a period.
            ViewExtKt.setVisible(timelineGroup, visible);
            View topDivider = view.findViewById(ViewIds.dividerAuditTop1);
            Intrinsics.checkNotNullExpressionValue(topDivider, "divider_audit_top_1");
            // The top divider is hidden for the first row of the list
            visible = visible && getAdapterPosition() != 0;
            ViewExtKt.setVisible(topDivider, visible);
            // The period label is set only when the header shows, using Today, Yesterday or the
            // item's date.
            if(item.getNeedShowTime()) {
                TextView periodView = (TextView) view.findViewById(ViewIds.tvAuditTrailPeriod);
                Intrinsics.checkNotNullExpressionValue(periodView, "tv_audit_trail_period");
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                periodView.setText(item.getPeriodLabel(resources));
            }

            // The short divider shows when the next item stays in the same period, and hides when
            // the next item starts a new one.
            if(nextItem != null) {
                View bottomDivider = view.findViewById(ViewIds.dividerAuditBottomShort);
                Intrinsics.checkNotNullExpressionValue(bottomDivider, "divider_audit_bottom_short");
                ViewExtKt.setVisible(bottomDivider, !nextItem.getNeedShowTime());
            }

            // Local listener class that captures item, so the click reports the item bound in this
            // call to the adapter's click listener.
            final class ItemClickListener extends Lambda implements Function1 {
                ItemClickListener() {
                    super(1);
                }

                public final void onItemClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    AuditTrailAdapter.this.getClickListener().invoke(item);
                }

                @Override
                public Object invoke(Object o) {
                    onItemClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            // A new listener is created on every bind, so a click always reports the item most
            // recently bound to this row.
            ViewExtKt.setOnClick(view, new ItemClickListener());
        }

        public View getContainerView() {
            return this.containerView;
        }
    }

    /**
     * Compares two snapshots of TrailReportLocal lists by index.
     */
    public static final class AuditTrailDiffCallback extends ItemDiffCallback<TrailReportLocal> {
        private final List<TrailReportLocal> newItems;
        private final List<TrailReportLocal> oldItems;

        public AuditTrailDiffCallback(List<TrailReportLocal> newItems, List<TrailReportLocal> oldItems) {
            // The superclass receives old then new, the reverse of this constructor's parameter
            // order.
            super(oldItems, newItems);
            Intrinsics.checkNotNullParameter(newItems, "new");
            Intrinsics.checkNotNullParameter(oldItems, "old");
            this.newItems = newItems;
            this.oldItems = oldItems;
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            TrailReportLocal newItem = this.newItems.get(newPosition);
            return Intrinsics.areEqual(this.oldItems.get(oldPosition), newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // Contents count as the same when the two ids match.
            TrailReportLocal newItem = this.newItems.get(newPosition);
            TrailReportLocal oldItem = this.oldItems.get(oldPosition);
            return Intrinsics.areEqual(newItem.getId(), oldItem.getId());
        }
    }
}
