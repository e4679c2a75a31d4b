/*
 * Exposes a date-time item's time as the number that NumberField works with. The flag passed to
 * getValue is ignored.
 */
package app.table.cell;

import app.form.datetime.HtmlDateTimeUiItem;
import app.validation.field.NumberField;

import kotlin.jvm.internal.Intrinsics;

public final class NumberCell extends NumberField {
    private final HtmlDateTimeUiItem data;

    public NumberCell(HtmlDateTimeUiItem htmlDateTimeUiItem) {
        super(htmlDateTimeUiItem);
        Intrinsics.checkNotNullParameter(htmlDateTimeUiItem, "data");
        this.data = htmlDateTimeUiItem;
    }

    @Override
    public Number getValue(boolean z) {
        return this.data.getTime();
    }
}
