/*
 * Gathers eight view ids from R into static final constants named after each resource. The class
 * has no behaviour, only these values, which are set once when the class initializes.
 */
package com.alratia.screen_forgot_password;

public final class IdResources {
    public static final int brandLogo = R.id.brandLogo;
    public static final int btn_change_password = R.id.btn_change_password;
    public static final int btn_recover_password = R.id.btn_recover_password;
    public static final int confirmPasswordInput = R.id.confirmPasswordInput;
    public static final int emailInput = R.id.emailInput;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int newPasswordInput = R.id.newPasswordInput;
    public static final int toolbarForgotPassword = R.id.toolbarForgotPassword;
}
