/*
 * Base for email input errors, carrying a message resource id; LoginView shows these as warnings.
 */
package app.login;

import androidx.annotation.StringRes;

import app.error2.ResourceException;

public class EmailValidationError extends ResourceException {
    public EmailValidationError(@StringRes int messageRes) {
        super(messageRes);
    }
}
