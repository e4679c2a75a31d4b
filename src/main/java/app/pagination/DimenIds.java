/*
 * Collects dimension resource identifiers: three fixed integers and one taken from the R class.
 */
package app.pagination;

public final class DimenIds {
    public static final int dimenOffsetLarge = 2131165652;
    public static final int dimenOffsetMedium = 2131165653;
    public static final int dimenOffsetSmall = 2131165666;
    public static final int chipCloseIconSize = R.dimen.chipCloseIconSize;
}
