/*
 * Defines three distinct filter codes, 0 to 2, as int constants.
 */
package app.organization;

public final class FilterCodes {
    public static final int all = 0;
    public static final int toJoin = 1;
    public static final int toLaunch = 2;
}
