/*
 * Holds one integer resource ID constant, grouped under the change-password package.
 */
package com.alratia.screen_change_password;

public final class ChangePasswordDrawables {
    public static final int iconResId = 2131231537;
}
