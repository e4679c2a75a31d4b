/*
 * Exposes the cell height and width dimension resource ids as constants.
 */
package app.layoutids;

public final class Dimens {
    public static final int cellHeight = R.dimen.cellHeight;
    public static final int cellWidth = R.dimen.cellWidth;
}
