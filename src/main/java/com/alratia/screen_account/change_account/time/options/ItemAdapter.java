/*
 * Shows time-zone options in a RecyclerView, each with a title, a subtitle and a check mark on the
 * selected one. The adapter supplies its own diff callback, reusing CurrencyDiffCallback, so list
 * updates compare the old and new option lists through that class. Each holder finds its three
 * child views once, at construction. After that, bind only sets the text, a shared colour, the
 * check image and a click listener that reports the option to the adapter's click listener.
 */
package com.alratia.screen_account.change_account.time.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.screen_account.change_account.currency.adapter.CurrencyDiffCallback;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import account.profile.AccountColors;
import account.profile.AccountDrawables;
import account.profile.AccountIds;
import account.profile.AccountLayouts;

import app.list.diff.DiffAdapter;
import app.list.diff.ItemDiffCallback;
import app.locale.FormatOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemAdapter extends DiffAdapter<FormatOption.TimeZoneOption, ItemAdapter.ItemViewHolder> {

    /**
     * Gets the previous and new option lists. Both must be non-null, or the Intrinsics checks
     * throw before the callback is built.
     */
    @Override
    public ItemDiffCallback getDiffCallback(List<? extends FormatOption.TimeZoneOption> oldItems, List<? extends FormatOption.TimeZoneOption> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        return new CurrencyDiffCallback<>(oldItems, newItems);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(KeyboardUtils.inflate(parent, AccountLayouts.item_time_zone, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getItems().get(position));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;
        private final TextView tvTitle;
        private final TextView tvSubtitle;
        private final ImageView ivChecked;

        /**
         * Child views are found once here and kept in fields, so bind does no lookups. A missing
         * id fails at once with a null check that names the view.
         */
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.containerView = view;
            View findViewById = getContainerView().findViewById(AccountIds.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.tv_title)");
            this.tvTitle = (TextView) findViewById;
            View findViewById2 = getContainerView().findViewById(AccountIds.tv_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "containerView.findViewById(R.id.tv_subtitle)");
            this.tvSubtitle = (TextView) findViewById2;
            View findViewById3 = getContainerView().findViewById(AccountIds.iv_checked_item);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "containerView.findViewById(R.id.iv_checked_item)");
            this.ivChecked = (ImageView) findViewById3;
        }

        public final void bind(final FormatOption.TimeZoneOption item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = getContainerView();
            boolean selected = item.isSelected();
            // One colour is resolved per bind and applied to both title and subtitle: thirdColor
            // when selected, firstColor otherwise.
            int clr = view.getResources().getColor(selected ? AccountColors.thirdColor : AccountColors.firstColor);
            this.tvTitle.setText(item.getTitle());
            this.tvTitle.setTextColor(clr);
            this.tvSubtitle.setTextColor(clr);
            this.tvSubtitle.setText(item.getDisplayLabel());
            // The image is set to firstDrawable or 0 and then hidden when the option is not
            // selected, so a recycled row never shows a leftover check mark.
            ImageViewKt.setImage(this.ivChecked, selected ? AccountDrawables.firstDrawable : 0);
            ViewExtKt.setVisible(this.ivChecked, selected);
            // The listener sits on the whole row, not only the title, and reports the item
            // captured at this bind through the adapter's click listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemAdapter.this.getClickListener().invoke(item);
                }
            });
        }

        public View getContainerView() {
            return this.containerView;
        }
    }
}
