/*
 * Names the dimension resource for the matrix corner width.
 */
package app.html.field;

public final class HtmlDimens {
    public static final int matrix_corner_width = R.dimen.matrix_corner_width;
}
