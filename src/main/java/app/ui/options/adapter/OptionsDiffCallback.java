/*
 * Tells DiffUtil how two option lists differ. An option keeps its identity while its name stays
 * the same, and its row is rebound only when the option is no longer equal to the old one. Both
 * lists are kept as given and read by position.
 */
package app.ui.options.adapter;

import app.choice.ChoiceUiOption;
import app.list.diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptionsDiffCallback extends ItemDiffCallback<ChoiceUiOption> {
    private final List<ChoiceUiOption> oldItems;
    private final List<ChoiceUiOption> newItems;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the options' own equality, so whatever that compares decides when a row is redrawn.
        return Intrinsics.areEqual((ChoiceUiOption)this.oldItems.get(oldItemPosition), (ChoiceUiOption)this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ChoiceUiOption oldItem = this.oldItems.get(oldItemPosition);
        ChoiceUiOption newItem = this.newItems.get(newItemPosition);
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    public OptionsDiffCallback(List<ChoiceUiOption> oldItems, List<ChoiceUiOption> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
