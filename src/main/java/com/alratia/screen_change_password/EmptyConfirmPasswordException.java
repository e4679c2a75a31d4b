/*
 * Checked exception whose only state is a string resource id for display; it sets no message text
 * of its own.
 */
package com.alratia.screen_change_password;

public final class EmptyConfirmPasswordException extends Exception {
    private final int errorMessage = R.string.error_required_field;

    public final int getErrorMessage() {
        return this.errorMessage;
    }
}
