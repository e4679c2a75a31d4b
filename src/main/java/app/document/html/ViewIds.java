/*
 * Names the view id disableNotification for code in this package.
 */
package app.document.html;

public final class ViewIds {
    public static final int disableNotification = R.id.disableNotification;
}
