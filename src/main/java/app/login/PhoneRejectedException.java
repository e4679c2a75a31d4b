/*
 * Phone error carrying its own phoneRejected message resource.
 */
package app.login;

public final class PhoneRejectedException extends PhoneValidationError {
    public PhoneRejectedException() {
        super(LoginStrings.phoneRejected);
    }
}
