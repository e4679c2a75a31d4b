/*
 * Single-choice variant of the option field. After the base class records a toggle, it selects
 * that option alone, diffs the visible list against a snapshot taken just before the change, and
 * posts the field's item as a field event.
 */
package app.ui.options.view;

import android.content.Context;
import android.util.AttributeSet;

import app.html.choice.HtmlChoiceUiItem;
import app.ui.options.adapter.OptionsAdapter;
import app.choice.ChoiceUiOption;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceOptionView extends OptionView {
    // Copies the active options as they are now, then selects only the option with the given name.
    private final void updateSelection(String name) {
        HtmlChoiceUiItem item = this.getItem();
        List<ChoiceUiOption> activeOptions = null;
        Iterable options;
        List<ChoiceUiOption> oldItems;
        if (item != null && (options = item.getActiveOptions()) != null) {
            // The snapshot has to be separate from the options changed below; otherwise the diff
            // would compare each option with itself and see no change.
            oldItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ChoiceUiOption option : (Iterable<ChoiceUiOption>) options) {
                oldItems.add(ChoiceUiOption.copyWith$default(option, false, null, false, null, false, false, null, null, null,
                        null, null, false, false, 8191, null));
            }
        } else {
            oldItems = null;
        }
        if (oldItems == null) {
            oldItems = CollectionsKt.emptyList();
        }

        HtmlChoiceUiItem currentItem = this.getItem();
        if (currentItem != null) {
            Iterable allOptions = currentItem.getOptions();
            if (allOptions != null) {
                for (ChoiceUiOption option : (Iterable<ChoiceUiOption>) allOptions) {
                    // Every option, active or not, is deselected unless its name matches. An
                    // unknown name clears them all, and all options sharing the name are selected.
                    option.setSelected(Intrinsics.areEqual(option.getName(), name));
                }
            }
        }

        OptionsAdapter optionsAdapter = this.getOptionsAdapter();
        HtmlChoiceUiItem latestItem = this.getItem();
        if (latestItem != null) {
            activeOptions = latestItem.getActiveOptions();
        }
        // A missing item gives an empty list on that side of the diff.
        optionsAdapter.updateItems(oldItems, activeOptions == null ? CollectionsKt.emptyList() : activeOptions);
    }

    @Override
    protected void onOptionToggled(ChoiceUiOption option, boolean isOn) {
        Intrinsics.checkNotNullParameter(option, "option");
        super.onOptionToggled(option, isOn);
        // Runs after the base has applied isOn, and selects this option whatever isOn was.
        this.updateSelection(option.getName());
        HtmlFieldEvents.INSTANCE.post(this.getItem());
    }

    public ChoiceOptionView(HtmlViewParams params) {
        super(params);
        Intrinsics.checkNotNullParameter(params, "params");
    }

    public ChoiceOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
