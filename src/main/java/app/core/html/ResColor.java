/*
 * Holds four R.color ids as int constants; callers resolve the colour itself through Resources
 * when needed.
 */
package app.core.html;

/**
 * Colour resource ids of the attachment and snackbar views.
 */
public final class ResColor {
    public static final int completedColor = R.color.completedColor;
    public static final int snackbarBackground = R.color.snackbarBackground;
    public static final int snackbarText = R.color.snackbarText;
    public static final int uploadingColor = R.color.uploadingColor;
}
