/*
 * String resource ids for the view-mode dialog: button text, message and title.
 */
package app.navigation;

public final class StringResources {

    public static final int buttonTextRes = R.string.btn_got_it;

    public static final int messageRes = R.string.msg_view_mode;

    public static final int titleRes = R.string.title_view_mode;
}
