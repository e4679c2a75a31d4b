/*
 * Exposes the string resource ids for login errors: empty or invalid email and phone, a rejected
 * phone, and a general error.
 */
package app.login;

public final class LoginStrings {
    public static final int emailEmpty = R.string.emailEmpty;
    public static final int emailInvalid = R.string.emailInvalid;
    public static final int genericError = R.string.genericError;
    public static final int phoneEmpty = R.string.phoneEmpty;
    public static final int phoneInvalid = R.string.phoneInvalid;
    public static final int phoneRejected = R.string.phoneRejected;
}
