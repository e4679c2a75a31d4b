/*
 * Converts one table cell into a RowValue, choosing its answer from the concrete type of the
 * cell's data field. Dates become the string form of their time, text inputs and numbers give
 * their changed content, and formulas give null. A single choice gives the selected option's key,
 * and a multiple choice gives the list of selected keys. The shared INSTANCE is the mapping step
 * used by TableRows.
 */
package table.model;

import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.form.HtmlFormInputItem;
import app.form.datetime.HtmlDateTimeUiItem;
import app.form.number.HtmlNumberItem;
import app.formula.util.HtmlFormulaUiItem;
import app.htmltable.item.HtmlCellItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Maps a cell to its row id, field key and current value.
final class CellToRowValue extends Lambda<RowValue> implements Function1<HtmlCellItem, RowValue> {

    public static final CellToRowValue INSTANCE = new CellToRowValue();

    CellToRowValue() {
        super(1);
    }

    @Override
    public final RowValue invoke(HtmlCellItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object answer = null;
        HtmlField data = it.getData();
        if (data instanceof HtmlDateTimeUiItem) {
            // getTime is turned into its decimal string, so a time of 1500 is sent as "1500".
            answer = String.valueOf(((HtmlDateTimeUiItem) data).getTime());
        } else if (data instanceof HtmlFormInputItem) {
            answer = ((HtmlFormInputItem) data).getChangedContent();
        } else if (data instanceof HtmlNumberItem) {
            answer = ((HtmlNumberItem) data).getChangedContent();
        } else if (data instanceof HtmlFormulaUiItem) {
            // Formula cells contribute a null value, which RowValue accepts.
            answer = null;
        } else if (data instanceof HtmlChoiceUiItem) {
            HtmlChoiceUiItem htmlChoiceUiItem = (HtmlChoiceUiItem) data;
            // Only the ChoiceTypeMultiple option type is treated as multiple; any other type takes
            // the single branch.
            boolean isMultiple = htmlChoiceUiItem.getChoiceOptionType() instanceof ChoiceType.ChoiceTypeMultiple;
            Iterable<ChoiceUiOption> options = htmlChoiceUiItem.getOptions();
            if (!isMultiple) {
                ChoiceUiOption selectedOption = null;
                for (ChoiceUiOption option : options) {
                    if (option.isSelected()) {
                        selectedOption = option;
                        break;
                    }
                }
                // No selection, or a selected option with a null key, yields an empty string
                // rather than null.
                if (selectedOption == null || (answer = selectedOption.getKey()) == null) {
                    answer = "";
                }
            } else {
                Collection arrayList = new ArrayList();
                for (Object obj : options) {
                    // Selected options keep their list order: with A and C selected out of A, B
                    // and C, the answer is [key of A, key of C]. With none selected, the answer is
                    // an empty list.
                    if (((ChoiceUiOption) obj).isSelected()) {
                        arrayList.add(obj);
                    }
                }
                // The selected count serves only as the initial capacity.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) arrayList, 10));
                Iterator it2 = ((List) arrayList).iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((ChoiceUiOption) it2.next()).getKey());
                }
                answer = arrayList2;
            }
        }
        // Any other data type leaves the answer null. The field key of the data becomes the
        // fieldId.
        return new RowValue(it.getRow().getRowId(), data.getKey(), answer);
    }
}
