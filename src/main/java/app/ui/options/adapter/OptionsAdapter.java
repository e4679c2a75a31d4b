/*
 * Feeds a RecyclerView with the options of one choice field, one ChoiceView row per option.
 * setData must run before the first row is created, because row creation reads the option type
 * from fieldData. After that, updateItems replaces the list and lets DiffUtil send only the
 * changes. The current selection callback is pushed into each row when it attaches and swapped for
 * a do-nothing one when it detaches, so a callback set later reaches only rows attached after it.
 */
package app.ui.options.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.html.choice.HtmlChoiceUiItem;
import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.choice.ChoiceView;
import app.html.adapter.CellState;
import app.html.adapter.CheckableStateBinder;
import app.pagination.ItemBindable;
import app.rx.extensions.CollectionExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    /**
     * Refilled in place, never replaced, so getItemCount and binding always read the same list.
     */
    private final List<ChoiceUiOption> items = new ArrayList<>();
    private HtmlChoiceUiItem fieldData;
    private Function2<? super ChoiceUiOption, ? super Boolean, Unit> onOptionSelected = NoOpSelectionListener.INSTANCE;

    /**
     * DiffUtil compares the two lists through OptionsDiffCallback and sends the inserts, removals,
     * moves and changes to this adapter.
     */
    private void dispatchDiff(List<ChoiceUiOption> old, List<ChoiceUiOption> items) {
        OptionsDiffCallback fb = new OptionsDiffCallback(old, items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(fb);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Forces full width and content height. This relies on the view already having layout params,
     * which holds here because it is only called once the row is attached.
     */
    private <T extends View> T applyMatchWidth(T view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return view;
    }

    public final void setData(HtmlChoiceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fieldData = item;
        CollectionExtensionsKt.clearAndAddAll(this.items, item.getActiveOptions());
        this.notifyDataSetChanged();
    }

    public final void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewName) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final Context context = parent.getContext();
        // Throws unless setData has stored a field first.
        if (fieldData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldData");
        }
        ChoiceType type = fieldData.getChoiceOptionType();
        // Rows already created keep the field and type they were built with; a later setData does
        // not rebuild them.
        ChoiceView choiceView = new ChoiceView(context, type, fieldData);
        return new OptionViewHolder(choiceView);
    }

    @Override
    public void onViewAttachedToWindow(OptionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        holder.getView().setOptionSelected(this.onOptionSelected);
        applyMatchWidth(holder.getView());
    }

    @Override
    public void onViewDetachedFromWindow(OptionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // A detached row stops forwarding selections to the adapter's listener.
        holder.getView().setOptionSelected(IgnoreSelectionListener.INSTANCE);
    }

    @Override
    public void onViewRecycled(OptionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // Clears the holder's option and releases the view before the holder is reused.
        holder.unbind();
    }

    public final void setOnOptionSelected(Function2<? super ChoiceUiOption, ? super Boolean, Unit> onOptionSelected) {
        Intrinsics.checkNotNullParameter(onOptionSelected, "<set-?>");
        this.onOptionSelected = onOptionSelected;
    }

    public final void updateItems(List<ChoiceUiOption> old, List<ChoiceUiOption> items) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(items, "items");
        // The adapter's list takes the new contents before the diff is dispatched, so rows rebound
        // during dispatch read the new items. old is read only by the diff and has to describe the
        // rows as last shown.
        CollectionExtensionsKt.clearAndAddAll(this.items, items);
        this.dispatchDiff(old, items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holder for one ChoiceView row that records its option through the ItemBindable defaults and
     * hands styling to the CheckableStateBinder defaults.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder implements ItemBindable<ChoiceUiOption>, CheckableStateBinder {
        private final ChoiceView view;
        private ChoiceUiOption item;

        public OptionViewHolder(ChoiceView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public void bind(ChoiceUiOption item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemBindable.DefaultImpls.setItemDefault(this, item);
            this.view.bind(item);
        }

        public final ChoiceView getView() {
            return this.view;
        }

        @Override
        public void setItem(ChoiceUiOption item) {
            this.item = item;
        }

        @Override
        public void applyState(CompoundButton button, View backgroundView, CellState state) {
            CheckableStateBinder.Default.applyState(this, button, backgroundView, state);
        }

        public void unbind() {
            ItemBindable.DefaultImpls.clearItem(this);
            this.view.release();
        }
    }
}
