/*
 * View ids used by tables and groups: the add row button and the collapse or expand button, the
 * left and right corner views, the group divider, the table recycler view, the rv_ column, row,
 * group and delete row views, and the title text.
 */
package app.html.field;

public final class ViewIds {
    public static final int btn_add_row = R.id.btn_add_row;
    public static final int btn_collapse_expand_group = R.id.btn_collapse_expand_group;
    public static final int corner_view_left = R.id.corner_view_left;
    public static final int corner_view_right = R.id.corner_view_right;
    public static final int group_divider = R.id.group_divider;
    public static final int html_table_recycler_view = R.id.html_table_recycler_view;
    public static final int rv_column = R.id.rv_column;
    public static final int rv_delete_row = R.id.rv_delete_row;
    public static final int rv_group = R.id.rv_group;
    public static final int rv_row = R.id.rv_row;
    public static final int tv_title = R.id.tv_title;
}
