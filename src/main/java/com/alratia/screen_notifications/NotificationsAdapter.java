/*
 * RecyclerView adapter for the notifications list, with append-style paging and an optional
 * loading row. updateItems either replaces the whole list and resets the period selection state,
 * or appends a page and dispatches a DiffUtil diff; both first drop the loading row. The loading
 * row is a placeholder NotificationLocal kept as the last element of items while hasLoadingFooter
 * is set, and getItemViewType relies on that to pick the footer layout. Each row's timeline group
 * and dividers depend on whether that row and the next one are selected under the period state
 * held in itemSelection.
 */
package com.alratia.screen_notifications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListAdapter.LoadingViewHolder;
import app.list.diff.ItemDiffCallback;
import app.period.state.ItemPeriodState;
import app.period.state.PeriodStateHolder;
import app.period.state.PeriodType;
import app.model.local.ProfileLocal;
import app.datetime.DateTimeUtilsKt;
import com.alratia.screen_notifications.local.NotificationLocal;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.alratia.utils_android.ext.ViewGroupExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PeriodStateHolder<NotificationLocal> {

    /**
     * Backing list shared by binding, diffing and the footer logic; while the footer is shown, its
     * last element is the placeholder rather than a real notification.
     */
    private final List<NotificationLocal> items = new ArrayList<>();
    /**
     * Read when a click happens, not at bind time, so a listener set after binding still receives
     * clicks on rows already shown.
     */
    private Function1<? super NotificationLocal, Unit> itemClickListener = NoOpItemClickListener.INSTANCE;

    private boolean hasLoadingFooter;
    /**
     * Period selection state consulted through PeriodStateHolder.applyPeriodItem; every full
     * replace resets it to a fresh state.
     */
    private ItemPeriodState<NotificationLocal> itemSelection = new ItemPeriodState(null, null, null, null, 15, null);

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.containerView = itemView;
        }

        public View getContainerView() {
            return this.containerView;
        }

        /**
         * nextItem is the element after this one in items, or null for the last row, and affects
         * only the dividers.
         */
        public final void bind(final NotificationLocal item, NotificationLocal nextItem) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = getContainerView();
            TextView tv_notification_description = view.findViewById(R.id.tv_notification_description);
            tv_notification_description.setText(item.getMessage(), TextView.BufferType.SPANNABLE);

            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String timeLabel = buildTimeLabel(item, context);
            TextView tv_notification_time = view.findViewById(R.id.tv_notification_time);
            Intrinsics.checkNotNullExpressionValue(tv_notification_time, "tv_notification_time");
            tv_notification_time.setText(timeLabel);

            ImageView iv_unread_notif = view.findViewById(R.id.iv_unread_notif);
            Intrinsics.checkNotNullExpressionValue(iv_unread_notif, "iv_unread_notif");
            ViewExtKt.setVisible(iv_unread_notif, !item.isRead());
            final class OnItemClick extends Lambda implements Function1 {

                OnItemClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function1 itemClickListener = NotificationsAdapter.this.itemClickListener;

                    itemClickListener.invoke(item);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View) p1);
                    return Unit.INSTANCE;
                }
            }

            // A new handler is attached on every bind and captures this bind's item, so a recycled
            // view reports the notification currently bound to it.
            ViewExtKt.setOnClick(view, new OnItemClick());

            // Selection comes from the adapter's period state for the item's own period; it shows
            // the timeline group and feeds the divider rules.
            boolean isSelectedItem = NotificationsAdapter.this.isSelectedItem(item, item.getPeriod());
            bindDividers(view, nextItem, isSelectedItem);
            Group group_notif_timeline = view.findViewById(R.id.group_notif_timeline);
            Intrinsics.checkNotNullExpressionValue(group_notif_timeline, "group_notif_timeline");
            ViewExtKt.setVisible(group_notif_timeline, isSelectedItem);
            TextView tv_notification_period = view.findViewById(R.id.tv_notification_period);
            tv_notification_period.setText(item.getPeriod().getTypeId());

            ProfileLocal sender = item.getSender();
            String user_avatar_url = (sender != null ? sender.getAvatar() : null);
            ImageView iv_user_avatar = (ImageView) view.findViewById(R.id.iv_user_avatar);

            // A null or blank avatar URL, including the case of a missing sender, shows the
            // placeholder drawable; otherwise the URL is loaded as a circular image.
            if ((user_avatar_url == null || StringsKt.isBlank(user_avatar_url)) != false) {
                ImageViewKt.loadImage(iv_user_avatar, R.drawable.ic_avatar_placeholder);
            } else {
                ImageViewKt.loadCircleImageByUrl(iv_user_avatar, user_avatar_url);
            }

        }

        /**
         * The short bottom divider shows unless the next row is selected. The long one
         * additionally requires getAdapterPosition() to equal CollectionsKt.getLastIndex(items).
         * The top divider shows only for a selected row where getAdapterPosition() is not 0.
         */
        private void bindDividers(View view, NotificationLocal nextItem, boolean isSelectedItem) {

            // A null next row counts as not selected, so the last row always shows the short
            // bottom divider.
            boolean isNextSelected = (nextItem != null ? isSelectedItem(nextItem, nextItem.getPeriod()) : false);
            View divider_notifications_bottom_short = view.findViewById(R.id.divider_notifications_bottom_short);

            Intrinsics.checkNotNullExpressionValue(divider_notifications_bottom_short, "divider_notifications_bottom_short");
            ViewExtKt.setVisible(divider_notifications_bottom_short, !isNextSelected);
            View divider_notifications_bottom_long = view.findViewById(R.id.divider_notifications_bottom_long);

            Intrinsics.checkNotNullExpressionValue(divider_notifications_bottom_long, "divider_notifications_bottom_long");
            // For example, with 5 items only the row at position 4 can show it, and there nextItem
            // is null, so it does. While the loading placeholder is last, no notification row
            // shows it.
            ViewExtKt.setVisible(divider_notifications_bottom_long, !isNextSelected
                    && getAdapterPosition() == CollectionsKt.getLastIndex(NotificationsAdapter.this.items));
            View divider_notifications_top_1 = view.findViewById(R.id.divider_notifications_top_1);
            Intrinsics.checkNotNullExpressionValue(divider_notifications_top_1, "divider_notifications_top_1");
            ViewExtKt.setVisible(divider_notifications_top_1, (isSelectedItem && getAdapterPosition() != 0));
        }

        /**
         * isToday is checked first, then isYesterday. Either match gives the string resource, a
         * comma and the time, such as "<titleString>, <time>". Any other day uses the full
         * toString of the user date-time.
         */
        private String buildTimeLabel(NotificationLocal item, Context context) {
            String label;
            // Today and yesterday are judged in the item's own stored time zone, not the device's
            // zone.
            if (DateTimeUtilsKt.isToday(item.getTimestampUtc(), item.getUserDateTime().getTimeZoneId())) {
                StringBuilder builder = new StringBuilder();
                String dayTitle = context.getResources().getString(R.string.titleString);
                label = builder.append(dayTitle).append(", ").append(item.getUserDateTime().getTime()).toString();
            } else {
                String otherDayLabel;
                if (DateTimeUtilsKt.isYesterday(item.getTimestampUtc(), item.getUserDateTime().getTimeZoneId())) {
                    otherDayLabel = context.getResources().getString(R.string.subtitleString) + ", " + item.getUserDateTime().getTime();
                } else {
                    otherDayLabel = item.getUserDateTime().toString();
                }

                label = otherDayLabel;
            }

            return label;
        }

    }

    public final class NotificationDiffCallback extends ItemDiffCallback<NotificationLocal> {

        private final List<NotificationLocal> newItems3;
        private final List<NotificationLocal> oldItems3;

        public NotificationDiffCallback(List<NotificationLocal> newItems, List<NotificationLocal> oldItems) {
            // The superclass receives old then new, while this class keeps its own references to
            // both for the position lookups below.
            super(oldItems, newItems);
            Intrinsics.checkNotNullParameter(newItems, "new");
            Intrinsics.checkNotNullParameter(oldItems, "old");
            this.newItems3 = newItems;
            this.oldItems3 = oldItems;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same item when their ids are equal; two null ids also match,
            // because areEqual treats null as equal to null.
            return Intrinsics.areEqual(this.newItems3.get(newItemPosition).getId(),
                    this.oldItems3.get(oldItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            NotificationLocal newItem = newItems3.get(newItemPosition),
                    item2 = oldItems3.get(oldItemPosition);
            // Content equality uses NotificationLocal.equals, so any changed field makes DiffUtil
            // dispatch a change for that row.
            return (Intrinsics.areEqual(item2, newItem));
        }

    }

    public NotificationsAdapter() {
    }

    public final void updateItems(List<NotificationLocal> newItems, boolean replace) {

        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Runs before either branch so that the placeholder row neither sits between the old items
        // and the new page nor gets counted in the diff.
        this.removeLoadingFooter();

        if (replace) {
            // A full replace starts a fresh period selection, so selection from the previous list
            // does not carry over.
            this.setState(new ItemPeriodState(null, null, null, null, 15, null));
            this.items.clear();
            this.items.addAll(newItems);
            this.notifyDataSetChanged();
        } else {
            // The snapshot is taken before appending because items itself is then mutated; diffing
            // it against the grown list yields insertions at the end for a pure append.
            List<NotificationLocal> oldItems = new ArrayList<>(this.items);
            this.items.addAll(newItems);
            DiffUtil.calculateDiff(new NotificationDiffCallback(this.items, oldItems)).dispatchUpdatesTo(this);
        }
    }

    public final void setItemClickListener(Function1<? super NotificationLocal, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.itemClickListener = clickListener;
    }

    /**
     * Clears the flag even when nothing is removed. The element is removed only when
     * CollectionsKt.getLastIndex(items) is 0 or above.
     */
    private void removeLoadingFooter() {
        // Assumes the placeholder is still the last element, where addLoadingFooter put it;
        // whatever element is last gets removed.
        if (this.hasLoadingFooter) {
            this.hasLoadingFooter = false;
            int i = CollectionsKt.getLastIndex(this.items);
            if (i >= 0) {
                this.items.remove(i);
                notifyItemRemoved(i);
            }

        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Type 1 applies only at index CollectionsKt.getLastIndex(items) while the footer flag is set.
     * Every other position is type 0.
     */
    @Override public int getItemViewType(int position) {
        // Example: with 10 items and the flag set, position 9 returns 1 and positions 0 to 8
        // return 0; with the flag clear, every position returns 0.
        return position == CollectionsKt.getLastIndex(items) && this.hasLoadingFooter ? 1 : 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType != 1) {
            holder = new NotificationViewHolder(ViewGroupExtKt.inflate$default(parent, R.layout.notification_item, false, 2, null));
        } else {
            holder = new LoadingViewHolder(ViewGroupExtKt.inflate$default(parent, R.layout.loading_footer, false, 2, null));
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull yields null past the end, so the last row gets no next item instead of an
        // exception.
        NotificationLocal nextItem = CollectionsKt.getOrNull(items, position + 1);

        // Footer holders are skipped, so the placeholder item is never bound as a notification.
        if ((NotificationViewHolder) (!(holder instanceof NotificationViewHolder)
                ? null
                : holder) != null) {
            ((NotificationViewHolder) holder).bind(items.get(position), nextItem);
        }

    }

    public boolean isItemSelected(NotificationLocal item, PeriodType periodType) {
        // Delegates to the PeriodStateHolder default implementation, with this adapter as the
        // holder.
        return PeriodStateHolder.DefaultImpls.applyPeriodItem(this, item, periodType);
    }

    public boolean isSelectedItem(Object item, PeriodType periodType) {
        // Callers must pass a NotificationLocal; any other type makes the cast throw
        // ClassCastException.
        return isItemSelected((NotificationLocal) item, periodType);

    }

    public final boolean isLoadingFooterShown() {
        return this.hasLoadingFooter;
    }

    public final void addLoadingFooter() {
        // Guarded by the flag, so repeated calls add at most one placeholder row.
        if (!this.hasLoadingFooter) {
            this.hasLoadingFooter = true;
            // The placeholder is built from default arguments; it only marks the footer position.
            this.items.add(new NotificationLocal(null, null, false, 0L, null, null, null, null, 255, null));
            notifyItemInserted(CollectionsKt.getLastIndex(this.items));
        }
    }

    @Override
    public void setState(ItemPeriodState<NotificationLocal> state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        // Replaces the state reference only and makes no notify call, so visible rows keep their
        // old selection look until they are rebound.
        this.itemSelection = state;
    }

    @Override public ItemPeriodState<NotificationLocal> getState() {
        return this.itemSelection;
    }
}
