/*
 * Exposes a formula item's total to numeric field comparison as a Double, or as null when there is
 * no total.
 */
package app.table.cell;

import app.formula.util.HtmlFormulaUiItem;
import app.validation.field.NumberField;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class DecimalCell extends NumberField {
    private final HtmlFormulaUiItem data;

    public DecimalCell(HtmlFormulaUiItem htmlFormulaUiItem) {
        super(htmlFormulaUiItem);
        Intrinsics.checkNotNullParameter(htmlFormulaUiItem, "data");
        this.data = htmlFormulaUiItem;
    }

    @Override
    public Number getValue(boolean z) {
        BigDecimal total = this.data.getTotal();
        if (total == null) {
            return null;
        }
        return Double.valueOf(total.doubleValue());
    }
}
