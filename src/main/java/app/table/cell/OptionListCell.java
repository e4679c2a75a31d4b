/*
 * Treats a choice field's selected options as its comparable value: a list of labels when the flag
 * is true and a list of keys when it is false. mapOptions keeps only the selected options and maps
 * each one through the chosen selector, in option order.
 */
package app.table.cell;

import app.choice.ChoiceUiOption;
import app.html.choice.HtmlChoiceUiItem;
import app.validation.field.ComparableField;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OptionListCell extends ComparableField {
    private final HtmlChoiceUiItem data;

    public OptionListCell(HtmlChoiceUiItem htmlChoiceUiItem) {
        super(htmlChoiceUiItem);
        Intrinsics.checkNotNullParameter(htmlChoiceUiItem, "data");
        this.data = htmlChoiceUiItem;
    }

    private final List<String> mapOptions(Function1<? super ChoiceUiOption, String> function1) {
        Iterable<ChoiceUiOption> options = this.data.getOptions();
        List<ChoiceUiOption> arrayList = new ArrayList<>();
        for (ChoiceUiOption next : options) {
            if (next.isSelected()) {
                arrayList.add(next);
            }
        }
        // With nothing selected, the shared empty list is returned instead of a new one.
        if (arrayList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Sized from the filtered list, because every selected option produces exactly one string.
        List<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ChoiceUiOption invoke : arrayList) {
            arrayList2.add(function1.invoke(invoke));
        }
        return arrayList2;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts the argument, so anything that is not a List throws ClassCastException.
        return compareTo((List<String>) obj);
    }

    public int compareTo(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "other");
        // Returns -1 for every non-null list, including one equal to this cell's own value.
        return -1;
    }

    @Override
    public List<String> getComparableValue(boolean z) {
        return mapOptions(z ? NameSelector.INSTANCE : IdSelector.INSTANCE);
    }
}
