/*
 * Email error for a non-empty address that fails the format check in InputValidator.
 */
package app.login;

public final class InvalidEmailException extends EmailValidationError {
    public InvalidEmailException() {
        super(LoginStrings.emailInvalid);
    }
}
