/*
 * Collects drawable resource identifiers: two fixed integers and one taken from the R class.
 */
package app.pagination;

public final class DrawableIds {
    public static final int drawableIconPrimary = 2131231351;
    public static final int drawableIconSecondary = 2131231446;
    public static final int chipCloseIcon = R.drawable.chipCloseIcon;
}
