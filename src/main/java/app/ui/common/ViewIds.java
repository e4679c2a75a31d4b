/*
 * Collects the view ids that dialogs, sheets and list rows look up, each holding the R.id value of
 * the same name.
 */
package app.ui.common;

/**
 * View ids of the dialogs, sheets and list items.
 */
public final class ViewIds {
    /**
     * Buttons: a generic action button, first and second buttons, and negative and positive
     * buttons.
     */
    public static final int blurView = R.id.blurView;
    public static final int btn_action = R.id.btn_action;
    public static final int btn_first = R.id.btn_first;
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int btn_second = R.id.btn_second;
    public static final int divider_action_top = R.id.divider_action_top;
    public static final int edit_text = R.id.edit_text;
    public static final int et_text = R.id.et_text;
    /**
     * Image views for action icons, animations, dialog images, loading and the logo, plus the
     * loading view and the rv list.
     */
    public static final int iv_action_icon = R.id.iv_action_icon;
    public static final int iv_animation = R.id.iv_animation;
    public static final int iv_custom_dialog_image = R.id.iv_custom_dialog_image;
    public static final int iv_info_dialog_image = R.id.iv_info_dialog_image;
    public static final int iv_loading = R.id.iv_loading;
    public static final int iv_logo = R.id.iv_logo;
    public static final int loading_view = R.id.loading_view;
    public static final int rv = R.id.rv;
    /**
     * Text and toggle views: action label and switch, custom and input dialog texts, and the
     * description, message, name, status and title texts.
     */
    public static final int switch_action = R.id.switch_action;
    public static final int tv_action = R.id.tv_action;
    public static final int tv_custom_dialog_message = R.id.tv_custom_dialog_message;
    public static final int tv_custom_dialog_title = R.id.tv_custom_dialog_title;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_do_it_later = R.id.tv_do_it_later;
    public static final int tv_input_message = R.id.tv_input_message;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_simple_header_title_no_pad = R.id.tv_simple_header_title_no_pad;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_title = R.id.tv_title;
}
