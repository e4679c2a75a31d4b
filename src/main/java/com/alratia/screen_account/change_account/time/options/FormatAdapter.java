/*
 * Shows a list of date-time format options in a RecyclerView, one text row per option. DiffAdapter
 * supplies the item list and the click listener. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder takes the option at the position and hands it to the holder. The holder sets
 * the title, colour, drawable and click handling from the option's selected flag.
 */
package com.alratia.screen_account.change_account.time.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import account.profile.AccountColors;
import account.profile.AccountDrawables;
import account.profile.AccountIds;
import account.profile.AccountLayouts;

import app.list.diff.DiffAdapter;
import app.locale.FormatOption;

import kotlin.jvm.internal.Intrinsics;

public final class FormatAdapter extends DiffAdapter<FormatOption.DateTimeOption, FormatAdapter.FormatViewHolder> {

    @Override
    public FormatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FormatViewHolder(KeyboardUtils.inflate(parent, AccountLayouts.item_format, false));
    }

    @Override
    public void onBindViewHolder(FormatViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getItems().get(position));
    }

    public final class FormatViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public FormatViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.containerView = view;
        }

        public final void bind(final FormatOption.DateTimeOption format) {
            Intrinsics.checkNotNullParameter(format, "format");
            // The view is looked up again on every bind rather than kept in the holder; if the
            // layout has no such id, bind leaves the row untouched.
            TextView tvTitle = (TextView) getContainerView().findViewById(AccountIds.tv_format);
            if (tvTitle != null) {
                boolean selected = format.isSelected();
                tvTitle.setText(format.getTitle());
                // Selected rows use thirdColor and all others use firstColor. The choice is made
                // again on each bind, so a recycled row never keeps the colour of the option it
                // showed before.
                tvTitle.setTextColor(tvTitle.getResources().getColor(selected ? AccountColors.thirdColor : AccountColors.firstColor));
                // Selected rows get firstDrawable and the others get -1 in its place, so the
                // drawable follows the selection when rows are recycled.
                com.alratia.utils_android.ext.TextViewKt.setDrawableResources$default(tvTitle, 0, selected ? AccountDrawables.firstDrawable : -1, 1, null);
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The click passes the option captured at this bind to the adapter's click
                        // listener. The listener is replaced on each bind, so a recycled row
                        // always reports its current option.
                        getClickListener().invoke(format);
                    }
                });
            }
        }

        public View getContainerView() {
            return this.containerView;
        }
    }
}
