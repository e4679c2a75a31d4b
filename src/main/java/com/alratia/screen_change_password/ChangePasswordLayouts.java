/*
 * Holds a layout resource ID constant; screenLayout is an alias of layoutResId.
 */
package com.alratia.screen_change_password;

public final class ChangePasswordLayouts {
    public static final int layoutResId = 2131492901;
    public static final int screenLayout = layoutResId;
}
