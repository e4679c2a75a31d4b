/*
 * Names the table layout and the group view layout resources.
 */
package app.html.field;

public final class LayoutIds {
    public static final int TABLE_LAYOUT = R.layout.TABLE_LAYOUT;
    public static final int html_group_view = R.layout.html_group_view;
}
