/*
 * String resource ids for a confirmation dialog (its title, message, and positive and negative
 * buttons) and for a message about a missing flow id.
 */
package app.flow;

public final class FlowStrings {
    public static final int confirmMessage = R.string.confirmMessage;
    public static final int confirmNegative = R.string.confirmNegative;
    public static final int confirmPositive = R.string.confirmPositive;
    public static final int confirmTitle = R.string.confirmTitle;
    public static final int flowIdMissing = R.string.flowIdMissing;
}
