/*
 * Drawable resource ids for input icons: email, none, number and password.
 */
package app.html.fields;

public final class ColorIds {
    public static final int emailIcon = R.drawable.emailIcon;
    public static final int noneIcon = R.drawable.noneIcon;
    public static final int numberIcon = R.drawable.numberIcon;
    public static final int passwordIcon = R.drawable.passwordIcon;
}
