/*
 * Names the dimension resources for document layout: cell and text widths, default height,
 * horizontal and vertical padding, and the row and general text sizes.
 */
package app.document;

public final class LayoutDimens {
    public static final int cellWidth = R.dimen.cellWidth;
    public static final int defaultHeight = R.dimen.defaultHeight;
    public static final int horizontalPadding = R.dimen.horizontalPadding;
    public static final int rowTextSize = R.dimen.rowTextSize;
    public static final int textSize = R.dimen.textSize;
    public static final int textWidth = R.dimen.textWidth;
    public static final int verticalPadding = R.dimen.verticalPadding;
}
