/*
 * Checked exception with no message or fields; callers tell it apart only by its type.
 */
package app.core.deeplink;

public final class UserNotLoggedIn extends Exception {
}
