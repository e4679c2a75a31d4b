/*
 * Two fixed int constants, inlined at compile time wherever they are read.
 */
package app.review.docs;

public final class ReviewStringIds {
    public static final int first = 2131689472;
    public static final int second = 2131689473;
}
