/*
 * Holds one fixed int constant, which is inlined into every class that reads it.
 */
package app.review.docs;

public final class ReviewDimenIds {
    public static final int first = 2131165664;
}
