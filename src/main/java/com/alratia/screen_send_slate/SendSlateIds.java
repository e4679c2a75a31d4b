/*
 * View ids from R for the send-slate screens, covering the toolbars, the search and email inputs,
 * the subject and message fields, the fields list, the progress bar, buttons and the fragment
 * container. Naming mixes snake_case and camelCase because each constant keeps its resource's own
 * name.
 */
package com.alratia.screen_send_slate;

public final class SendSlateIds {
    public static final int btn_save_email = R.id.btn_save_email;
    public static final int btn_send_reminder = R.id.btn_send_reminder;
    public static final int email_input = R.id.email_input;
    public static final int et_search = R.id.et_search;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int messageInput = R.id.messageInput;
    public static final int progress_bar = R.id.progress_bar;
    public static final int rv_fields = R.id.rv_fields;
    public static final int saveButton = R.id.saveButton;
    public static final int subjectInput = R.id.subjectInput;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_enter_email = R.id.toolbar_enter_email;
    public static final int toolbar_send_reminder = R.id.toolbar_send_reminder;
}
