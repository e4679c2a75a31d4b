/*
 * Exposes the layout ids for column headers in normal and compact forms, for row headers and for
 * the row-removal cell, taken from R.layout.
 */
package app.ui.html;

/**
 * Layout resource ids of the html table cells.
 */
public final class LayoutIds {
    public static final int item_column_header = R.layout.item_column_header;
    public static final int item_column_header_compact = R.layout.item_column_header_compact;
    public static final int item_row_header = R.layout.item_row_header;
    public static final int item_row_remove = R.layout.item_row_remove;
}
