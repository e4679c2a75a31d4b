/*
 * Holds the drawable resource for the view-mode dialog's icon.
 */
package app.navigation;

public final class ImageResources {

    public static final int iconRes = R.drawable.ic_info;
}
