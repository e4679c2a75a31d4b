/*
 * Holds the R.string id verified_by as an int constant.
 */
package app.common.html;

public final class StringIds {
    public static final int verified_by = R.string.verified_by;
}
