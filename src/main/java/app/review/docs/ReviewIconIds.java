/*
 * Exposes three drawable resource ids: two logos and a button icon.
 */
package app.review.docs;

public final class ReviewIconIds {
    public static final int completedLogo = R.drawable.completedLogo;
    public static final int declinedLogo = R.drawable.declinedLogo;
    public static final int firstButtonIcon = R.drawable.firstButtonIcon;
}
