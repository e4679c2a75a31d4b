/*
 * Email error InputValidator reports when the address is null or empty.
 */
package app.login;

public final class EmptyEmailException extends EmailValidationError {
    public EmptyEmailException() {
        super(LoginStrings.emailEmpty);
    }
}
