/*
 * Exposes the string ids used by dialogs as constants, each holding the R.string value of the same
 * name.
 */
package app.ui.common;

/**
 * String resource ids of the dialogs.
 */
public final class DialogResIds {
    /**
     * Button and title captions, including the default negative and positive ones.
     */
    public static final int cancel = R.string.cancel;
    public static final int default_negative_button = R.string.default_negative_button;
    public static final int default_negative_title = R.string.default_negative_title;
    public static final int default_positive_title = R.string.default_positive_title;
    public static final int dialog_button_access_denied = R.string.dialog_button_access_denied;
    public static final int dialog_button_cancel = R.string.dialog_button_cancel;
    public static final int dialog_button_continue = R.string.dialog_button_continue;
    /**
     * Message and title pairs for the access-denied and revision-in-progress dialogs, then the
     * logout caption with its message.
     */
    public static final int dialog_message_access_denied = R.string.dialog_message_access_denied;
    public static final int dialog_message_revision_in_progress = R.string.dialog_message_revision_in_progress;
    public static final int dialog_title_access_denied = R.string.dialog_title_access_denied;
    public static final int dialog_title_revision_in_progress = R.string.dialog_title_revision_in_progress;
    public static final int logout = R.string.logout;
    public static final int logoutMessage = R.string.logoutMessage;
}
