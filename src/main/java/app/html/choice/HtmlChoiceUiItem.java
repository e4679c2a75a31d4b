/*
 * Models one choice question of an HTML-backed form, deriving from its option list the values it
 * reports, its validity, its error display and whether its selection changed. The constructor
 * records which options start selected. isHidden compares the live selection with that record and
 * then replaces it, so each call reports change since the previous call. getItems turns selected
 * options into ChoiceFillRequest values keyed by the name: a list for multiple-choice, otherwise
 * only the first selected option. copy and copy$default build new instances through withOptions,
 * so every copy records its selection afresh from its own option list, and validateState hands the
 * item to its validator.
 */
package app.html.choice;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.dropdown.DropDownView;
import app.choice.ChoiceFillRequest;
import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.ui.options.view.OptionView;
import app.validation2.DefaultRowValidator;
import html.view.BaseHtmlFieldView;
import app.rx.extensions.CollectionExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HtmlChoiceUiItem extends HtmlField {

    private final String itemId;
    private final List<ChoiceUiOption> options;
    private final boolean isReadOnly;
    private final DefaultRowValidator validator;
    private final boolean isTableItem;
    private final boolean hasOther;
    private final ChoiceType choiceOptionType;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final String title;
    private final String name;
    private final String placeHolder;
    private final boolean required;
    /**
     * View held for this item; assigned only through a constructor and shown by toString.
     */
    private View field;
    /**
     * Mutable flag: setSelected writes it and isSelected reads it back, while the rest of the item
     * stays fixed after construction.
     */
    private boolean canSkipRequired;
    /**
     * Record of the options selected at the last check; starts from the constructor's options and
     * is replaced on each isHidden call that finds any selection.
     */
    private List<ChoiceUiOption> selectedOptions;

    public HtmlChoiceUiItem(String id,
                     boolean isRequired,
                     List<ChoiceUiOption> options,
                     boolean initialAvailability,
                     boolean initialVisibility,
                     String title,
                     String name,
                     boolean hasOther,
                     String placeHolder,
                     ChoiceType choiceOptionType,
                     boolean isTableItem,
                     View field,
                     boolean canSkipRequired,
                     boolean isReadOnly,
                     DefaultRowValidator validator) {
        // Visibility and availability go to HtmlField; the checks below fail with an exception
        // naming the parameter when a non-nullable argument is null, while field may be null.
        super(initialVisibility, initialAvailability);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(choiceOptionType, "choiceOptionType");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.itemId = id;
        this.required = isRequired;
        this.options = options;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.title = title;
        this.name = name;
        this.hasOther = hasOther;
        this.placeHolder = placeHolder;
        this.choiceOptionType = choiceOptionType;
        this.isTableItem = isTableItem;
        this.field = field;
        this.canSkipRequired = canSkipRequired;
        this.isReadOnly = isReadOnly;
        this.validator = validator;

        // Remember the initial selection so later changes can be detected.
        List<ChoiceUiOption> selected = new ArrayList<>();
        // Options flagged selected form the first record; for options A (selected), B, C
        // (selected) the record is [A, C].
        for (ChoiceUiOption option : options) {
            if (option.isSelected()) selected.add(option);
        }

        this.selectedOptions = selected;
    }

    public HtmlChoiceUiItem(String id,
                     boolean required,
                     List options,
                     boolean initialAvailability,
                     boolean initialVisibility,
                     String title,
                     String name,
                     boolean hasOther,
                     String placeHolder,
                     ChoiceType choiceOptionType,
                     boolean isTableItem,
                     View field,
                     boolean canSkipRequired,
                     boolean isReadOnly,
                     DefaultRowValidator validator,
                     int mask,
                     DefaultConstructorMarker obj) {
        // Each set mask bit replaces its argument with a default: 1024 gives isTableItem false,
        // 2048 gives a null field, 4096 gives canSkipRequired false and 16384 gives
        // DefaultRowValidator.INSTANCE.
        this(id, required, options, initialAvailability, initialVisibility, title, name, hasOther, placeHolder, choiceOptionType, (mask & 1024) != 0 ? false : isTableItem, (mask & 2048) != 0 ? null : field, (mask & 4096) != 0 ? false : canSkipRequired, isReadOnly, (mask & 16384) != 0 ? DefaultRowValidator.INSTANCE : validator);
    }

    /**
     * Returns the name paired with the request for the first selected option in list order, or
     * null when nothing is selected.
     */
    private final Pair<String, ChoiceFillRequest> firstSelectedPair() {
        Object element;
        Iterator iterator = this.options.iterator();
        // The loop stops at the first selected option; when the iterator runs out it sets element
        // to null and breaks, so the cast in the condition never sees null.
        do {
            if (iterator.hasNext()) {
                element = iterator.next();
            } else {
                element = null;
                break;
            }
        } while (!((ChoiceUiOption) element).isSelected());

        ChoiceUiOption choiceUiOption = (ChoiceUiOption) element;
        if (choiceUiOption != null) {
            String key = this.getTitle();
            ChoiceFillRequest pair = toChoicePair(choiceUiOption);
            return TuplesKt.to(key, pair);
        } else {
            return null;
        }
    }

    /**
     * Unlike firstSelectedPair, this never returns null: with no selection it pairs the name with
     * an empty list.
     */
    private final Pair<String, List<ChoiceFillRequest>> selectedPairs() {
        List<ChoiceUiOption> selected = new ArrayList<>();
        for (ChoiceUiOption option : this.options) {
            if (option.isSelected()) selected.add(option);
        }

        // The size hint only presizes the list; it has no effect on the result.
        List<ChoiceFillRequest> pairList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (ChoiceUiOption option : selected) {
            pairList.add(toChoicePair(option));
        }

        String name = this.getTitle();
        return TuplesKt.to(name, pairList);
    }

    /**
     * Compares this item's visible options with the given list by size, then pairwise with equals
     * in the same order; two empty lists count as equal.
     */
    private final boolean sameSelection(List<ChoiceUiOption> selectedOptions) {
        List<ChoiceUiOption> options = this.getActiveOptions();
        if (options.size() != selectedOptions.size()) {
            return false;
        } else {
            // getLastIndex is -1 for an empty list, which takes the else branch and returns true.
            int last = CollectionsKt.getLastIndex(options);
            if (last >= 0) {
                int i = 0;
                while (Intrinsics.areEqual(options.get(i), selectedOptions.get(i))) {
                    if (i == last) {
                        return true;
                    }
                    ++i;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiple and Other types need at least one visible option; a Single type needs more than
     * one, so exactly one visible option makes it invalid.
     */
    private boolean isSelectionValid() {
        if (this.choiceOptionType instanceof ChoiceType.ChoiceTypeMultiple || this.choiceOptionType instanceof ChoiceType.ChoiceTypeOther) {
            return !this.getActiveOptions().isEmpty();
        } else if (this.choiceOptionType instanceof ChoiceType.ChoiceTypeSingle) {
            return this.getActiveOptions().size() > 1;
        }
        // Reached only by a ChoiceType subtype that none of the three checks above handles.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only an "other" option carries its typed text; any other option yields a request with just
     * its key and a null text.
     */
    private ChoiceFillRequest toChoicePair(ChoiceUiOption option) {
        String otherText;
        if (option.isOtherOption()) {
            otherText = option.getChangedContent();
        } else {
            otherText = null;
        }

        return new ChoiceFillRequest(option.getKey(), otherText);
    }

    @Override
    public boolean isEnabledAll() {
        // Both the base check and the visible-option count must pass.
        return super.isEnabledAll() && this.isSelectionValid();
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores into canSkipRequired, which isSelected returns.
        this.canSkipRequired = selected;
    }

    @Override
    public void onError(ErrorState error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only DropDownView and OptionView receive the error; any other view, including none,
        // leaves the call without effect.
        BaseHtmlFieldView view = this.getView();
        HtmlErrorText errorText;
        FrameLayout layout;
        if (view instanceof DropDownView) {
            errorText = error.getErrorText();
            layout = (DropDownView) view;
        } else if (view instanceof OptionView) {
            errorText = error.getErrorText();
            layout = (OptionView) view;
        } else {
            return;
        }
        // The view's own resources render the error text, so the message follows that view's
        // configuration.
        Resources resources = layout.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "item.resources");
        view.setError(errorText.toText(resources));
    }

    @Override
    public Pair<String, Object> getItems() {
        // Multiple-choice yields (name, list of requests); every other type yields (name, first
        // request) or null when nothing is selected.
        return (Pair) (this.choiceOptionType instanceof ChoiceType.ChoiceTypeMultiple ? this.selectedPairs() : this.firstSelectedPair());
    }

    @Override
    public String getKey() {
        return this.itemId;
    }

    /**
     * Builds a new item instead of changing this one; the new instance records its selection from
     * the passed options.
     */
    public final HtmlChoiceUiItem withOptions(String id,
                                       boolean required,
                                       List<ChoiceUiOption> options,
                                       boolean initialAvailability,
                                       boolean initialVisibility,
                                       String title,
                                       String name,
                                       boolean hasOther,
                                       String placeHolder,
                                       ChoiceType choiceOptionType,
                                       boolean isTableItem,
                                       View field,
                                       boolean canSkipRequired,
                                       boolean isReadOnly,
                                       DefaultRowValidator validator) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(choiceOptionType, "choiceOptionType");
        Intrinsics.checkNotNullParameter(validator, "validator");
        return new HtmlChoiceUiItem(id, required, options, initialAvailability, initialVisibility, title, name, hasOther, placeHolder, choiceOptionType, isTableItem, field, canSkipRequired, isReadOnly, validator);
    }

    public final ChoiceType getChoiceOptionType() {
        return choiceOptionType;
    }

    public final boolean getHasOther() {
        return hasOther;
    }

    public final List<ChoiceUiOption> getOptions() {
        return options;
    }

    public DefaultRowValidator getValidator() {
        return validator;
    }

    /**
     * Returns a new list of the options whose isOptionVisible is true on each call, so callers
     * cannot change this item's options through it.
     */
    public final List<ChoiceUiOption> getActiveOptions() {
        List<ChoiceUiOption> active = new ArrayList<>();
        for (ChoiceUiOption option : options) {
            if (option.isOptionVisible()) active.add(option);
        }

        return active;
    }

    @Override
    public boolean isReadOnly() {
        return this.isReadOnly;
    }

    /**
     * True when any option is selected; otherwise true only when no option is available. For
     * example, with nothing selected and one available option it is false, and with an empty list
     * it is true.
     */
    @Override
    public boolean isEnabledValue() {
        List<ChoiceUiOption> options = this.options;
        boolean anySelected;
        if (options.isEmpty()) {
            anySelected = false;
        } else {
            Iterator<ChoiceUiOption> iterator = options.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    anySelected = false;
                    break;
                }

                if (iterator.next().isSelected()) {
                    anySelected = true;
                    break;
                }
            }
        }
        if (anySelected) {
            return true;
        } else {
            List<ChoiceUiOption> allOptions = this.options;

            boolean noneAvailable;
            if (allOptions.isEmpty()) {
                noneAvailable = true;
            } else {
                Iterator<ChoiceUiOption> iterator = allOptions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        noneAvailable = true;
                        break;
                    }

                    if (iterator.next().isAvailable()) {
                        noneAvailable = false;
                        break;
                    }
                }
            }
            return noneAvailable;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HtmlChoiceUiItem)) {
            return false;
        } else {
            // The other item's visible options are compared in order with this item's visible
            // options, after the base class equality passes.
            List<ChoiceUiOption> activeOptions = ((HtmlChoiceUiItem) other).getActiveOptions();
            return super.equals(other) && this.sameSelection(activeOptions);
        }
    }

    @Override
    public HtmlField copy(boolean fixedSelection) {
        List<ChoiceUiOption> source = this.options;
        List<ChoiceUiOption> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (ChoiceUiOption option : source) {
            copies.add(fixedSelection ? ChoiceUiOption.copyWith$default(option, false, null, false, null, false, false, null, null, null, null, option.getDefaultValue(), false, false, 5119, null) : option.duplicate());
        }

        // In copy$default a set bit keeps the current value; 0x7FFB has every bit from 1 to 16384
        // except 4, so only the options list is replaced by the copies.
        return copy$default(this, null, false, copies, false, false, null, null, false, null, null, false, null, false, false, null, 0x7FFB, null);
    }

    @Override
    public boolean isSelected() {
        return this.canSkipRequired;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash, key, required flag, options, both title strings and read-only flag
        // with the usual multiply-by-31 chain.
        return (((((super.hashCode() * 31 + this.getKey().hashCode()) * 31 + Boolean.hashCode(this.isEmptyAllowed())) * 31 + this.options.hashCode()) * 31 + this.getSubtitle().hashCode()) * 31 + this.getTitle().hashCode()) * 31 + Boolean.hashCode(this.isReadOnly());
    }

    @Override
    public String getTitle() {
        // Returns the name field, while getSubtitle returns the title field; toString and
        // copy$default follow the same pairing.
        return this.name;
    }

    @Override
    public String getHint() {
        return this.placeHolder;
    }

    @Override
    public String getSubtitle() {
        return this.title;
    }

    @Override
    public int getTypeId() {
        return this.choiceOptionType.getKind();
    }

    @Override
    public String toString() {
        // Labels follow the constructor parameters, each read through the accessor that returns
        // that field.
        return "HtmlChoiceUiItem(id=" + this.getKey() + ", isRequired=" + this.isEmptyAllowed() + ", options=" + this.options + ", " +
                "initialAvailability=" + this.initialAvailability + ", initialVisibility=" + this.initialVisibility + ", title=" + this.getSubtitle() + ", " +
                "name=" + this.getTitle() + ", hasOther=" + this.hasOther + ", placeHolder=" + this.getHint() + ", choiceOptionType=" + this.choiceOptionType + ", " +
                "isTableItem=" + this.isLoading() + ", field=" + this.field + ", canSkipRequired=" + this.isSelected() + ", isReadOnly=" + this.isReadOnly() + ", validator=" + this.getValidator() + ')';
    }

    // Returns whether the selection (including the "other" text) changed since the last call, and remembers the current one.
    @Override
    public boolean isHidden() {
        // The current selection is built in option order, just as the constructor builds its
        // record.
        List<ChoiceUiOption> selected = new ArrayList<>();
        for (ChoiceUiOption option : this.options) {
            if (option.isSelected()) selected.add(option);
        }

        // With nothing selected before or now, the result is "no change" and the record is left as
        // it is.
        if (this.selectedOptions.isEmpty() && selected.isEmpty()) {
            return false;
        }

        // The "other" text is compared only when the selected options match and the item has an
        // "other" choice; if neither list holds an "other" option, both texts are null and count
        // as equal.
        boolean unchanged = CollectionExtensionsKt.hasSameElements(this.selectedOptions, selected);
        if (unchanged && this.hasOther) {
            ChoiceUiOption newOtherOption = null;
            for (ChoiceUiOption option : selected) {
                if (option.isOtherOption()) {
                    newOtherOption = option;
                    break;
                }
            }
            String newOther = newOtherOption != null ? newOtherOption.getChangedContent() : null;

            ChoiceUiOption oldOtherOption = null;
            for (ChoiceUiOption option : this.selectedOptions) {
                if (option.isOtherOption()) {
                    oldOtherOption = option;
                    break;
                }
            }
            unchanged = Intrinsics.areEqual(newOther, oldOtherOption != null ? oldOtherOption.getChangedContent() : null);
        }

        // The record is updated before returning, so an immediate second call with no edits
        // returns false.
        this.selectedOptions = selected;
        return !unchanged;
    }

    @Override
    public boolean isEmptyAllowed() {
        return this.required;
    }

    @Override
    public boolean isLoading() {
        return this.isTableItem;
    }

    @Override
    public ErrorState validateState() {
        // The validator gets the whole item, so it may read any accessor, such as isEmptyAllowed
        // or isEnabledValue.
        return this.getValidator().convert(this);
    }

    // Applies the current values for every parameter whose bit is set in mask.
    public static HtmlChoiceUiItem copy$default(HtmlChoiceUiItem item, String id, boolean required, List options, boolean initialAvailability, boolean initialVisibility, String title, String name, boolean hasOther, String placeHolder, ChoiceType choiceOptionType, boolean isTableItem, View field, boolean canSkipRequired, boolean isReadOnly, DefaultRowValidator validator, int mask, Object marker) {
        // Each set bit takes the item's current value in place of the argument; the marker is
        // ignored. The result always comes from withOptions.
        return item.withOptions((mask & 1) != 0 ? item.getKey() : id, (mask & 2) != 0 ? item.isEmptyAllowed() : required, (mask & 4) != 0 ? item.options : options, (mask & 8) != 0 ? item.initialAvailability : initialAvailability, (mask & 16) != 0 ? item.initialVisibility : initialVisibility, (mask & 32) != 0 ? item.getSubtitle() : title, (mask & 64) != 0 ? item.getTitle() : name, (mask & 128) != 0 ? item.hasOther : hasOther, (mask & 256) != 0 ? item.getHint() : placeHolder, (mask & 512) != 0 ? item.choiceOptionType : choiceOptionType, (mask & 1024) != 0 ? item.isLoading() : isTableItem, (mask & 2048) != 0 ? item.field : field, (mask & 4096) != 0 ? item.isSelected() : canSkipRequired, (mask & 8192) != 0 ? item.isReadOnly() : isReadOnly, (mask & 16384) != 0 ? item.getValidator() : validator);
    }
}
