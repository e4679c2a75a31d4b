/*
 * Checked exception carrying the invalid-password string resource id, the same id
 * InvalidNewPasswordException carries.
 */
package com.alratia.screen_change_password;

public final class InvalidConfirmPasswordException extends Exception {
    private final int errorMessage = R.string.error_invalid_password;

    public final int getErrorMessage() {
        return this.errorMessage;
    }
}
