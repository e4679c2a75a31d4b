/*
 * Checked exception with no message; its type alone tells callers which case occurred.
 */
package app.core.deeplink;

public final class UnavailableOrganizationForCurrentUser extends Exception {
}
