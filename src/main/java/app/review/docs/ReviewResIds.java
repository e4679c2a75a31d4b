/*
 * Four fixed int constants; their values are copied into each class that reads them.
 */
package app.review.docs;

public final class ReviewResIds {
    public static final int first = 2131492906;
    public static final int second = 2131492911;
    public static final int third = 2131493008;
    public static final int fourth = 2131493072;
}
