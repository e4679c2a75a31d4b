/*
 * Turns a number item's edited text into a Double for numeric field checks.
 */
package app.table.cell;

import app.form.number.HtmlNumberItem;
import app.validation.field.NumberField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumericTextCell extends NumberField {
    private final HtmlNumberItem data;

    public NumericTextCell(HtmlNumberItem htmlNumberItem) {
        super(htmlNumberItem);
        Intrinsics.checkNotNullParameter(htmlNumberItem, "data");
        this.data = htmlNumberItem;
    }

    @Override
    public Number getValue(boolean z) {
        // Blank text and text that does not parse both yield null, so "3.5" gives 3.5 while "" or
        // "abc" gives null.
        if (StringsKt.isBlank(this.data.getChangedContent())) {
            return null;
        }
        return StringsKt.toDoubleOrNull(this.data.getChangedContent());
    }
}
