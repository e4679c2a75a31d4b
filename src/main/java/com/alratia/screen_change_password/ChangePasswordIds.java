/*
 * Holds the change password screen's view ids as int constants copied from R.id under the same
 * names, etNewPassword among them.
 */
package com.alratia.screen_change_password;

public final class ChangePasswordIds {
    public static final int btnChangePasswordConfirm = R.id.btnChangePasswordConfirm;
    public static final int etConfirmPassword = R.id.etConfirmPassword;
    public static final int etCurrentPassword = R.id.etCurrentPassword;
    public static final int etNewPassword = R.id.etNewPassword;
    public static final int toolbarChangePassword = R.id.toolbarChangePassword;
    public static final int tvForgotPassword = R.id.tvForgotPassword;
}
