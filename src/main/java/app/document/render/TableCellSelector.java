/*
 * A stateless singleton function that extracts the HtmlField data from a table cell, so column
 * sizing can measure cells as a mapped sequence.
 */
package app.document.render;

import app.html.adapter.HtmlField;
import app.htmltable.item.HtmlCellItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TableCellSelector extends Lambda<HtmlField> implements Function1<HtmlCellItem, HtmlField> {
    public static final TableCellSelector INSTANCE;

    TableCellSelector() {
        super(1);
    }

    static {
        INSTANCE = new TableCellSelector();
    }

    @Override
    public final HtmlField invoke(final HtmlCellItem it) {
        return it.getData();
    }
}
