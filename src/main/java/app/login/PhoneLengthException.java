/*
 * Phone error InputValidator raises when a non-empty phone fails its check.
 */
package app.login;

public final class PhoneLengthException extends PhoneValidationError {
    public PhoneLengthException() {
        super(LoginStrings.phoneInvalid);
    }
}
