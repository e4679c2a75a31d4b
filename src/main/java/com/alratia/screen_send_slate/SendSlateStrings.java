/*
 * Gives Java and Kotlin callers int handles to the string resources of the send-slate screen. Each
 * field equals the R.string id of the same name, so code can reach those strings through this
 * class.
 */
package com.alratia.screen_send_slate;

public final class SendSlateStrings {
    /**
     * The fields are in name order and mix camelCase and snake_case exactly as the resources are
     * named. A new string is added by copying its R.string id the same way.
     */
    public static final int assign = R.string.assign;
    public static final int defaultMessage = R.string.defaultMessage;
    public static final int default_role_title = R.string.default_role_title;
    public static final int documentsTitle = R.string.documentsTitle;
    public static final int email = R.string.email;
    public static final int emptyMessageError = R.string.emptyMessageError;
    public static final int errorFlowId = R.string.errorFlowId;
    public static final int errorSlateId = R.string.errorSlateId;
    public static final int failureErrorText = R.string.failureErrorText;
    public static final int invalid_email = R.string.invalid_email;
    public static final int invitation_opened = R.string.invitation_opened;
    public static final int invitation_pending = R.string.invitation_pending;
    public static final int messageTextFormat = R.string.messageTextFormat;
    public static final int phone_number = R.string.phone_number;
    public static final int phone_role_title = R.string.phone_role_title;
    public static final int placeholder = R.string.placeholder;
    public static final int remove = R.string.remove;
    public static final int resend = R.string.resend;
    public static final int retryErrorText = R.string.retryErrorText;
    public static final int send_reminder = R.string.send_reminder;
    public static final int shareAccountNotFound = R.string.shareAccountNotFound;
    public static final int shareAccountPending = R.string.shareAccountPending;
    public static final int statusCompleted = R.string.statusCompleted;
    public static final int statusCreated = R.string.statusCreated;
    public static final int statusDeclined = R.string.statusDeclined;
    public static final int statusFailed = R.string.statusFailed;
    public static final int statusInProgress = R.string.statusInProgress;
    public static final int statusSent = R.string.statusSent;
    public static final int subjectDefault = R.string.subjectDefault;
}
