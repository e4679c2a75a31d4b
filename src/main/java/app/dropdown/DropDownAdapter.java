/*
 * Renders each ChoiceUiOption as one RecyclerView row and hands a tap on a row to the click
 * listener held by DiffAdapter. onCreateViewHolder inflates the option row layout into an
 * OptionViewHolder, and onBindViewHolder passes the item at that position to bind. bind sets the
 * label, the enabled state, the text color and a trailing drawable for selected options. The
 * listener is fetched inside onClick, not at bind time, so it only has to be set before the user
 * taps; DropDownView.showPicker sets it before showing the sheet.
 */
package app.dropdown;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.choice.ChoiceUiOption;
import app.html.R;
import app.list.diff.DiffAdapter;
import app.pagination.ItemBindable;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownAdapter extends DiffAdapter<ChoiceUiOption, DropDownAdapter.OptionViewHolder> {

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ChoiceUiOption) getItems().get(position));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OptionViewHolder(KeyboardUtils.inflate(parent, R.layout.item_dropdown_option, false));
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder implements ItemBindable<ChoiceUiOption> {
        /**
         * Written only through ItemBindable.setItem; bind neither reads nor assigns it and works
         * from its parameter.
         */
        private ChoiceUiOption item;
        private final TextView titleView;

        public OptionViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            titleView = (TextView) containerView.findViewById(R.id.tv_option);
        }

        public void bind(final ChoiceUiOption item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final TextView titleView = this.titleView;
            boolean selected = item.isSelected();
            // Availability alone decides the enabled state of the row text; selection does not
            // affect it.
            ViewExtKt.setEnabledWithAlpha(titleView, item.isAvailable(), 0.0f, 2, null);
            titleView.setText(item.getLabel());
            // Color and drawable follow the same flag, so a selected option gets both the selected
            // text color and the check drawable.
            titleView.setTextColor(titleView.getResources().getColor(selected ? R.color.option_selected_text : R.color.option_text));
            // Only selected options get ic_option_selected; every other option passes -1 in that
            // slot.
            TextViewKt.setDrawableResources$default(titleView, 0, selected ? R.drawable.ic_option_selected : -1, 1, null);
            // A new listener is set on every bind, so a recycled holder drops the previous row's
            // listener and the captured item is always the one bound last.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DropDownAdapter.this.getClickListener().invoke(item);
                }
            });
        }

        @Override
        public void setItem(ChoiceUiOption choiceUiOption) {
            this.item = choiceUiOption;
        }
    }
}
