/*
 * Renders AccountItem rows in a RecyclerView, choosing a layout and holder by item subtype.
 * getItemViewType maps Simple, SimpleWithPhone, WithChangeButton and Unspecified to 0 through 3.
 * onCreateViewHolder inflates the matching layout for that number, and onBindViewHolder dispatches
 * to the holder's bind. Each bound row forwards a tap on the whole row to the adapter's click
 * listener with its item. The view-type numbers in both methods must stay in step.
 */
package com.alratia.screen_account.account.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import app.account.AccountItem;
import app.list.diff.DiffAdapter;

import app.core.account.R;

import com.alratia.utils_android.ext.KeyboardUtils;

import kotlin.NoWhenBranchMatchedException;

public final class AccountAdapter extends DiffAdapter<AccountItem, RecyclerView.ViewHolder> {

    @Override public int getItemViewType(int position) {
        AccountItem item = getItems().get(position);

        int viewType;

        if (item instanceof AccountItem.Simple) {
            viewType = 0;
        } else if (item instanceof AccountItem.SimpleWithPhone) {
            viewType = 1;
        } else if (item instanceof AccountItem.WithChangeButton) {
            viewType = 2;
        } else if (!(item instanceof AccountItem.Unspecified)) {
            // Any other AccountItem subtype fails fast here instead of getting a wrong layout.
            throw new NoWhenBranchMatchedException();
        } else {
            viewType = 3;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // SpacerViewHolder matches no branch, so spacer rows are never bound.
        if (holder instanceof AccountItemViewHolder) {
            ((AccountItemViewHolder) holder).bind(getItems().get(position));
        } else if (holder instanceof PhoneViewHolder) {
            ((PhoneViewHolder) holder).bind(getItems().get(position));
        } else if (holder instanceof ValueViewHolder) {
            ((ValueViewHolder) holder).bind(getItems().get(position));
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        final RecyclerView.ViewHolder recyclerView;

        // Case numbers must match getItemViewType; for example, a WithChangeButton item returns 2
        // there and gets a ValueViewHolder on item_account_value here.
        switch (viewType) {
            case 0:
                recyclerView = new AccountItemViewHolder(KeyboardUtils.inflate(parent, R.layout.item_account, false));
                break;

            case 1:
                recyclerView = new PhoneViewHolder(KeyboardUtils.inflate(parent, R.layout.item_account_phone, false));
                break;

            case 2:
                recyclerView = new ValueViewHolder(KeyboardUtils.inflate(parent, R.layout.item_account_value, false));
                break;
            case 3:
                recyclerView = new SpacerViewHolder(KeyboardUtils.inflate(parent, R.layout.item_account_spacer, false));
                break;

            default:
                // Reached only if getItemViewType returns a number outside 0 to 3.
                throw new IllegalArgumentException("wrong item view type");
        }

        return recyclerView;
    }

    /**
     * Holds a static gap row; it has no bind and no click listener.
     */
    public final class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Used for Simple rows, whose value line is the item's prefix followed by its value.
     */
    public final class AccountItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept to look up child views on each bind; it is the same view passed to super.
         */
        @NonNull private final View containerView;

        public AccountItemViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public void bind(@NonNull AccountItem item){
            View view = containerView;

            TextView tvTitle = view.findViewById(R.id.tv_account_item_title);
            tvTitle.setText(item.getTitle());

            // For example, the username row's "@" prefix and a value "jdoe" give "@jdoe".
            String value = item.getItemPrefix() + item.getAccountItemType().getValue();
            final TextView tvSubTitle = view.findViewById(R.id.tv_account_item_value);
            tvSubTitle.setText(value);
            // The listener captures this item, and each bind replaces it, so a recycled holder
            // reports the item from its latest bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getClickListener().invoke(item);
                }
            });
        }

        public View getContainerView() {
            return containerView;
        }
    }

    /**
     * Used for SimpleWithPhone rows, showing the number both as text and in a country code picker.
     */
    public final class PhoneViewHolder extends RecyclerView.ViewHolder {

        @NonNull private final View containerView;

        public PhoneViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public void bind(@NonNull AccountItem item) {
            View view = containerView;

            TextView tvTitle = view.findViewById(R.id.tv_account_item_title);
            tvTitle.setText(item.getTitle());

            final String value = item.getAccountItemType().getValue();
            final TextView tvPhone = view.findViewById(R.id.tv_account_phone);
            tvPhone.setText(value);

            CountryCodePicker countryCodePicker = view.findViewById(R.id.country_code_picker);
            // The picker also receives the full number, from which it can take the country code.
            countryCodePicker.setFullNumber(value);
            // An empty number hides the picker but keeps its space (INVISIBLE, not GONE), so the
            // row layout does not shift.
            if (value.length() == 0) {
                countryCodePicker.setVisibility(View.INVISIBLE);
            } else {
                countryCodePicker.setVisibility(View.VISIBLE);
            }

            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getClickListener().invoke(item);
                }
            });
        }

        public View getContainerView() {
            return containerView;
        }
    }

    /**
     * Used for WithChangeButton rows: the title plus the raw value, with no prefix.
     */
    public final class ValueViewHolder extends RecyclerView.ViewHolder {

        @NonNull private final View containerView;

        public ValueViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public void bind(@NonNull AccountItem item){
            View view = containerView;
            TextView tvTitle = view.findViewById(R.id.tv_account_item_title);
            tvTitle.setText(item.getTitle());

            final TextView tvSubTitle = view.findViewById(R.id.tv_account_item_value);
            tvSubTitle.setText(item.getAccountItemType().getValue());

            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getClickListener().invoke(item);
                }
            });
        }

        public View getContainerView() {
            return containerView;
        }
    }
}
