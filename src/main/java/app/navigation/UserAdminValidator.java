/*
 * Single check that reports whether the user passes the admin validation.
 */
package app.navigation;

public interface UserAdminValidator {
    boolean isValid();
}
