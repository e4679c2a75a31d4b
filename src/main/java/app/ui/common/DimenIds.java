/*
 * Compile-time integer resource identifier for the toolbar height dimension.
 */
package app.ui.common;

public final class DimenIds {
    public static final int toolbarHeight = 2131165648;
}
