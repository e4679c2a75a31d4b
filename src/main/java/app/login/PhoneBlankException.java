/*
 * Phone error that carries the shared phoneInvalid message resource.
 */
package app.login;

public final class PhoneBlankException extends PhoneValidationError {
    public PhoneBlankException() {
        super(LoginStrings.phoneInvalid);
    }
}
