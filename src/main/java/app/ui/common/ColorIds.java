/*
 * Compile-time integer resource identifiers for two colours.
 */
package app.ui.common;

public final class ColorIds {
    public static final int primaryColor = 2131099775;
    public static final int accentColor = 2131099825;
}
