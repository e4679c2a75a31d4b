/*
 * Holds the square icon dimension resource used by the view-mode dialog.
 */
package app.navigation;

public final class IconResources {

    public static final int sizeRes = R.dimen.ico_24x24;
}
