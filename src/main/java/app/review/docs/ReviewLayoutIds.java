/*
 * Two fixed int constants; as compile-time constants, their values are inlined where read.
 */
package app.review.docs;

public final class ReviewLayoutIds {
    public static final int first = 2131099775;
    public static final int second = 2131099830;
}
