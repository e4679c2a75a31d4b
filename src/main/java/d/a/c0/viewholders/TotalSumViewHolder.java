/*
 * Shows a total under a table column. The first cell decides whether the title and value views are
 * visible and which sum to compute. The sum task is handed to the InfiniteRepeater made in the
 * constructor and writes its text into the value view. Formula columns add up each cell's formula
 * total and show empty text until every formula total exists; input columns use
 * TableTotalsKt.sumColumn. cancelUpdate stops the repeater, and applyParams is overridden so cell
 * sizes never change this holder's layout.
 */
package d.a.c0.viewholders;

import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.form.HtmlFormInputItem;
import app.form.number.HtmlNumberItem;
import app.formula.util.HtmlFormulaUiItem;
import app.html.adapter.HtmlField;
import app.htmltable.item.CellParams;
import app.htmltable.item.HtmlCellItem;
import app.htmltable.item.TableTotalsKt;
import app.rx.extensions.InfiniteRepeater;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

/**
 * @property containerView container view.
 */
public final class TotalSumViewHolder extends ContainerViewHolder {

    private final TextView totalTitle;
    private final TextView totalValue;
    private final InfiniteRepeater debouncer;

    public TotalSumViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        // Both views are found by id in the container; if one is missing, the non-null checks in
        // updateTotal throw.
        totalTitle = containerView.findViewById(ViewIds.totalTitleId);
        totalValue = containerView.findViewById(ViewIds.totalValueId);
        // One repeater per holder, used for both kinds of total and stopped only by cancelUpdate.
        debouncer = new InfiniteRepeater(2000L, Dispatchers.getDefault());
    }

    /**
     * Static bridges that the task classes built in updateTotal call to reach this holder's
     * private members.
     */
    public static final BigDecimal computeSum(TotalSumViewHolder holder, List allItems) {
        return holder.sumAmounts(allItems);
    }

    public static final BigDecimal computeInputSum(TotalSumViewHolder holder, List allItems) {
        return holder.computeInput(allItems);
    }

    public static final TextView getTotalValue(TotalSumViewHolder holder) {
        return holder.totalValue;
    }

    // Returns null when any formula cell has no total yet.
    private BigDecimal sumAmounts(List<HtmlCellItem> allItems) {
        Iterable<HtmlCellItem> items = allItems;
        // Sized to the item count when the input is a Collection, otherwise to 10.
        Collection<HtmlField> fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HtmlCellItem htmlCellItem : items) {
            fields.add(htmlCellItem.getData());
        }
        // Keeps only formula fields; number and other fields add nothing to this sum.
        List<HtmlFormulaUiItem> itemsWithFormula = CollectionsKt.filterIsInstance(fields, HtmlFormulaUiItem.class);
        // A List is always a Collection, so this reduces to a non-empty check; an empty list goes
        // straight to a sum of zero.
        boolean any = itemsWithFormula instanceof Collection;
        if (!any || !itemsWithFormula.isEmpty()) {
            for (HtmlFormulaUiItem it : itemsWithFormula) {
                // One missing total makes the whole sum null, which is shown as empty text.
                if (it.getTotal() == null) {
                    return null;
                }
            }
        }
        // For example, formula totals 1.50 and 2.25 give 3.75, and a column with no formula cells
        // gives 0.
        BigDecimal sum = BigDecimal.valueOf(0);
        Intrinsics.checkNotNullExpressionValue(sum, "BigDecimal.valueOf(this.toLong())");
        for (HtmlFormulaUiItem htmlFormulaUiItem : itemsWithFormula) {
            BigDecimal total = htmlFormulaUiItem.getTotal();
            // The loop above has already returned null if any total was missing.
            Intrinsics.checkNotNull(total);
            sum = sum.add(total);
            Intrinsics.checkNotNullExpressionValue(sum, "this.add(other)");
        }
        return sum;
    }

    private BigDecimal computeInput(List<HtmlCellItem> allItems) {
        // The input-column sum is delegated entirely to TableTotalsKt.sumColumn.
        return TableTotalsKt.sumColumn(allItems);
    }

    /**
     * Intentionally empty: the total row keeps its inflated size instead of taking a cell's width
     * and height.
     */
    @Override
    public void applyParams(CellParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
    }

    public final void updateTotal(final List<HtmlCellItem> allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        // Only the first cell's field decides both visibility and sum type; an empty list makes
        // first throw NoSuchElementException.
        HtmlField htmlField = CollectionsKt.first(allItems).getData();
        // Visible only for a number item with a total or a formula item with a total value; both
        // the title and the value follow this flag.
        boolean totalVisible = htmlField instanceof HtmlNumberItem
                && ((HtmlNumberItem) htmlField).hasTotal()
                || htmlField instanceof HtmlFormulaUiItem
                && ((HtmlFormulaUiItem) htmlField).hasTotalValue();
        TextView textView = totalTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "totalTitle");
        ViewExtKt.setVisible(textView, totalVisible);
        TextView textView2 = totalValue;
        Intrinsics.checkNotNullExpressionValue(textView2, "totalValue");
        ViewExtKt.setVisible(textView2, totalVisible);
        if (totalVisible) {
            InfiniteRepeater infiniteRepeater;
            Function0<Unit> function0;
            // The formula check comes first, so a field that is both kinds is summed as a formula.
            if (htmlField instanceof HtmlFormulaUiItem) {
                infiniteRepeater = debouncer;
                final class ComputeSumTask extends Lambda<Unit> implements Function0<Unit> {
                    ComputeSumTask() {
                        super(0);
                    }

                    public final void handle() {
                        BigDecimal bigDecimal;
                        String computedSum;
                        bigDecimal = computeSum(TotalSumViewHolder.this, allItems);
                        String str = "";
                        // A null sum, meaning some formula total is still missing, becomes an
                        // empty string rather than zero.
                        computedSum = bigDecimal != null ? bigDecimal.toPlainString() : str;
                        TextView textView = getTotalValue(TotalSumViewHolder.this);
                        Intrinsics.checkNotNullExpressionValue(textView, "totalValue");
                        TextViewKt.postSetText(textView, computedSum);
                    }

                    @Override
                    public Unit invoke() {
                        handle();
                        return Unit.INSTANCE;
                    }
                }
                function0 = new ComputeSumTask();
            } else if (htmlField instanceof HtmlFormInputItem) {
                infiniteRepeater = debouncer;
                final class ComputeInputSumTask extends Lambda<Unit> implements Function0<Unit> {
                    ComputeInputSumTask() {
                        super(0);
                    }

                    public final void handle() {
                        String calculateForInput;
                        // toPlainString avoids exponent notation; for example, a sum of 1E+3 is
                        // shown as 1000.
                        calculateForInput = computeInputSum(TotalSumViewHolder.this, allItems).toPlainString();
                        TextView textView = getTotalValue(TotalSumViewHolder.this);
                        Intrinsics.checkNotNullExpressionValue(textView, "totalValue");
                        Intrinsics.checkNotNullExpressionValue(calculateForInput, "calculateForInput");
                        TextViewKt.postSetText(textView, calculateForInput);
                    }

                    @Override
                    public Unit invoke() {
                        handle();
                        return Unit.INSTANCE;
                    }
                }
                function0 = new ComputeInputSumTask();
            } else {
                // A visible field that is neither kind leaves the total row showing without
                // starting any task.
                return;
            }
            // Hands the chosen task to the repeater; the text is updated only when that task runs.
            infiniteRepeater.start(function0);
        }
    }

    public final void cancelUpdate() {
        debouncer.cancel();
    }
}
