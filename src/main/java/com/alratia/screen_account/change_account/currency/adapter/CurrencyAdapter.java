/*
 * Shows currency options in a RecyclerView list. DiffAdapter holds the items and uses
 * CurrencyDiffCallback to work out what changed. Each row is inflated from item_currency, and
 * CurrencyHolder fills its label and marks the selected option. A tap on a row hands that row's
 * option to the adapter's click listener, so the screen that owns the adapter decides what
 * selection means.
 */
package com.alratia.screen_account.change_account.currency.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.account.R;
import app.list.diff.DiffAdapter;
import app.list.diff.ItemDiffCallback;
import app.locale.FormatOption;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import java.util.List;

public final class CurrencyAdapter extends DiffAdapter<FormatOption.CurrencyOption, CurrencyAdapter.CurrencyHolder> {
    @Override
    public ItemDiffCallback<FormatOption.CurrencyOption> getDiffCallback(List<? extends FormatOption.CurrencyOption> oldItems, List<? extends FormatOption.CurrencyOption> newItems) {
        return new CurrencyDiffCallback<>(oldItems, newItems);
    }

    @Override
    public void onBindViewHolder(CurrencyHolder holder, int position) {
        holder.bindItem(getItems().get(position));
    }

    @Override
    public CurrencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrencyHolder(KeyboardUtils.inflate(parent, R.layout.item_currency, false));
    }

    public final class CurrencyHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public CurrencyHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public final void bindItem(FormatOption.CurrencyOption item) {
            TextView tvLabel = (TextView)this.getContainerView().findViewById(R.id.tv_currency);
            // If the row layout has no tv_currency, the row is left unbound and gets no click
            // listener.
            if (tvLabel != null) {
                boolean selected = item.isSelected();
                // The label joins title and id: a title Euro with id EUR gives "Euro (EUR)".
                tvLabel.setText(item.getTitle() + " (" + item.getId() + ')');
                tvLabel.setTextColor(tvLabel.getResources().getColor(selected ? R.color.text_selected : R.color.text_default));
                // Both branches are needed because holders are recycled. Without removing the
                // drawables, a row that once showed the check mark would keep it after being
                // rebound to an unselected option.
                if (selected) {
                    TextViewKt.setDrawableResources$default(tvLabel, 0, R.drawable.ic_check, 1, null);
                } else {
                    TextViewKt.removeAllDrawables(tvLabel);
                }

                // A new listener is set on each bind, so a click reports the item bound last and
                // not one from an earlier use of this holder.
                tvLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        CurrencyAdapter.this.getClickListener().invoke(item);
                    }
                });
            }

        }

        public View getContainerView() {
            return this.containerView;
        }
    }
}
