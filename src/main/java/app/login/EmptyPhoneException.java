/*
 * Phone error InputValidator reports when the phone value is null or empty.
 */
package app.login;

public final class EmptyPhoneException extends PhoneValidationError {
    public EmptyPhoneException() {
        super(LoginStrings.phoneEmpty);
    }
}
