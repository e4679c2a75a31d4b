/*
 * Checked exception whose getErrorMessage yields the password-mismatch string resource id; it
 * holds no other state.
 */
package com.alratia.screen_change_password;

public final class PasswordMismatchException extends Exception {
    private final int errorMessage = R.string.error_password_mismatch;

    public final int getErrorMessage() {
        return this.errorMessage;
    }
}
