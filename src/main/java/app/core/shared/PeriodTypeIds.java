/*
 * Holds four R.string ids for period labels, from today to older, as int constants.
 */
package app.core.shared;

public final class PeriodTypeIds {
    public static final int today = R.string.today;
    public static final int previousSevenDays = R.string.previousSevenDays;
    public static final int previousThirtyDays = R.string.previousThirtyDays;
    public static final int older = R.string.older;
}
