/*
 * Base for phone input errors; LoginView shows these through showErrorMessage.
 */
package app.login;

import androidx.annotation.StringRes;

import app.error2.ResourceException;

public class PhoneValidationError extends ResourceException {
    public PhoneValidationError(@StringRes int messageRes) {
        super(messageRes);
    }
}
