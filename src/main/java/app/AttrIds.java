/*
 * Holds four R.string ids as int constants, for the subtitle, empty-value and error texts.
 */
package app;

public final class AttrIds {
    public static final int defaultSubtitle = R.string.defaultSubtitle;
    public static final int emptyValue = R.string.emptyValue;
    public static final int error_occurred_check_formula = R.string.error_occurred_check_formula;
    public static final int tableError = R.string.tableError;
}
