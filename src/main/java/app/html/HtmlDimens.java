/*
 * Names the dimension resources for titles: absent, default and table cell.
 */
package app.html;

public final class HtmlDimens {
    public static final int absentTitle = R.dimen.absentTitle;
    public static final int defaultTitle = R.dimen.defaultTitle;
    public static final int tableCellTitle = R.dimen.tableCellTitle;
}
