/*
 * View ids in the matrix rows: the rb_html_matrix view, its container and the title.
 */
package app.htmltable;

public final class ViewIds {
    public static final int CONTAINER_RB_MATRIX = R.id.container_rb_matrix;
    public static final int RB_HTML_MATRIX = R.id.rb_html_matrix;
    public static final int TITLE = R.id.title;
}
