/*
 * Resource identifiers: one string constant and one raw animation resource taken from R.
 */
package app.ui.common;

public final class StringIds {
    public static final int appName = 2131755531;
    public static final int loading_animation = R.raw.loading_animation;
}
