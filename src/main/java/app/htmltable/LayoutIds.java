/*
 * Names the matrix header and matrix row layout resources.
 */
package app.htmltable;

public final class LayoutIds {
    public static final int MATRIX_HEADER = R.layout.matrix_header;
    public static final int MATRIX_ROW = R.layout.matrix_row;
}
