/*
 * Exposes the ids of the remove-row icon, both column title sizes and the row header text, taken
 * from R.id.
 */
package app.ui.html;

/**
 * View ids of the html table cells.
 */
public final class ViewIds {
    public static final int iv_remove_row = R.id.iv_remove_row;
    public static final int tv_column_title = R.id.tv_column_title;
    public static final int tv_column_title_compact = R.id.tv_column_title_compact;
    public static final int tv_row_header = R.id.tv_row_header;
}
