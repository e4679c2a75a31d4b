/*
 * Holds the view ids of the app configuration screen as int constants, each copied from the R.id
 * field of the same name when the class is initialised, so callers can reach them through this
 * class. Nothing here checks that a layout contains the view; findViewById with an id missing from
 * the inflated layout returns null.
 */
package com.alratia.screen_app_config;

public final class ViewIds {
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_custom = R.id.btn_custom;
    public static final int btn_dev = R.id.btn_dev;
    public static final int btn_hf = R.id.btn_hf;
    public static final int btn_prod = R.id.btn_prod;
    public static final int btn_rc = R.id.btn_rc;
    public static final int btn_save = R.id.btn_save;
    public static final int et_base_url = R.id.et_base_url;
    public static final int et_dev_number = R.id.et_dev_number;
    public static final int et_html_editor_version = R.id.et_html_editor_version;
    public static final int et_password = R.id.et_password;
    /**
     * The constants are kept in alphabetical order of name.
     */
    public static final int swch_firebase_enabled = R.id.swch_firebase_enabled;
    public static final int swch_fpv_enabled = R.id.swch_fpv_enabled;
    public static final int swch_html_group_prefix_enabled = R.id.swch_html_group_prefix_enabled;
    public static final int swch_http_logs_notif = R.id.swch_http_logs_notif;
    public static final int tv_dev_number = R.id.tv_dev_number;
    public static final int tv_gclient_id = R.id.tv_gclient_id;
    public static final int tv_title = R.id.tv_title;
}
