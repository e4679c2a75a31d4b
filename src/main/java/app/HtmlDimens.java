/*
 * Holds one R.dimen id as an int constant for the html views.
 */
package app;

public final class HtmlDimens {
    public static final int drawable_padding = R.dimen.drawable_padding;
}
