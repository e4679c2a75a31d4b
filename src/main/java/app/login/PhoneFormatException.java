/*
 * Phone error with the phoneInvalid message, the same text as the length and blank cases.
 */
package app.login;

public final class PhoneFormatException extends PhoneValidationError {
    public PhoneFormatException() {
        super(LoginStrings.phoneInvalid);
    }
}
