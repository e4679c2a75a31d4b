/*
 * Names the alternate background, default and selected color resources.
 */
package app.html.field;

public final class Colors {
    public static final int ALT_BACKGROUND = R.color.ALT_BACKGROUND;
    public static final int DEFAULT_COLOR = R.color.DEFAULT_COLOR;
    public static final int SELECTED_COLOR = R.color.SELECTED_COLOR;
}
