/*
 * Binds one HtmlField to the RowHeader and ColumnHeader it sits under. All three are required and
 * fixed after construction. equals is not overridden, so two cells built from the same parts still
 * compare as different objects.
 */
package app.htmltable.item;

import app.html.adapter.HtmlField;

import kotlin.jvm.internal.Intrinsics;

/**
 * One cell of a table: the field shown at a row and column.
 */
public final class HtmlCellItem {

    private final RowHeader row;

    private final ColumnHeader column;

    private final HtmlField data;

    public HtmlCellItem(RowHeader row, ColumnHeader column, HtmlField data) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(column, "column");
        Intrinsics.checkNotNullParameter(data, "data");
        this.row = row;
        this.column = column;
        this.data = data;
    }

    public final RowHeader getRow() {
        return this.row;
    }

    public final ColumnHeader getColumn() {
        return this.column;
    }

    public final HtmlField getData() {
        return this.data;
    }

    public final HtmlCellItem copy(RowHeader row, ColumnHeader column, HtmlField data) {
        return new HtmlCellItem(row, column, data);
    }

    /**
     * Builds a copy in which each set mask bit keeps the existing part instead of the argument: 1
     * keeps the row, 2 the column, 4 the data. For mask 5 the copy has the old row and data and
     * the given column; marker is not read.
     */
    public static HtmlCellItem copyWithDefaults(HtmlCellItem item, RowHeader row, ColumnHeader column, HtmlField data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            row = item.row;
        }
        if ((mask & 2) != 0) {
            column = item.column;
        }
        if ((mask & 4) != 0) {
            data = item.data;
        }
        return item.copy(row, column, data);
    }

    @Override
    public String toString() {
        return "HtmlCellItem(row=" + this.row + ", column=" + this.column + ", data=" + this.data + ")";
    }
}
