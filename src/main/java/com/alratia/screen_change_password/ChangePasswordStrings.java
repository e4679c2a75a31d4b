/*
 * Holds the change password screen's string ids as constants. Most keep the resource name, but
 * errorCurrentPasswordIncorrect stands for error_current_password_incorrect, so search the
 * resources by the snake-case name.
 */
package com.alratia.screen_change_password;

public final class ChangePasswordStrings {
    public static final int buttonPasswordChanged = R.string.buttonPasswordChanged;
    public static final int errorCurrentPasswordIncorrect = R.string.error_current_password_incorrect;
    public static final int itemFourAndFiveMessage = R.string.itemFourAndFiveMessage;
    public static final int itemOneToThreeMessage = R.string.itemOneToThreeMessage;
    public static final int itemSixMessage = R.string.itemSixMessage;
    public static final int messagePasswordChanged = R.string.messagePasswordChanged;
    public static final int titleChangePassword = R.string.titleChangePassword;
    public static final int titlePasswordChanged = R.string.titlePasswordChanged;
}
