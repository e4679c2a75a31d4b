/*
 * Holds the string resource id for the empty-parameter error message.
 */
package app.error2;

public final class ErrorStrings {
    public static final int errorEmptyParam = 2131820755;
}
