/*
 * Holds a single dimension id, the total row width, taken from R.dimen.
 */
package app.ui.html;

/**
 * Dimension resource ids of the html table.
 */
public final class HtmlDimens {
    public static final int total_row_width = R.dimen.total_row_width;
}
