/*
 * Compile-time integer resource identifiers for three drawables.
 */
package app.ui.common;

public final class DrawableIds {
    public static final int logoDrawable = 2131230923;
    public static final int chevronDrawable = 2131231444;
    public static final int closeDrawable = 2131231538;
}
