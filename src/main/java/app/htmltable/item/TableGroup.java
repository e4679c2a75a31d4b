/*
 * Presents an HtmlTableUiItem through FieldBase and adds no fields or behavior of its own.
 */
package app.htmltable.item;

import app.validation.field.FieldBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The table as a whole, as conditions see it.
 */
public final class TableGroup extends FieldBase {

    public TableGroup(HtmlTableUiItem item) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
