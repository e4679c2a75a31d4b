/*
 * Holds two style resource identifiers: one fixed integer and one from the R class.
 */
package app.pagination;

public final class StyleIds {
    public static final int styleDefault = 2131886819;
    public static final int defaultChip = R.style.defaultChip;
}
