/*
 * Interface exposing a subdomain string, so callers need not know where it comes from.
 */
package app.api.error;

public interface ErrorCodeProvider {
    String getSubdomain();
}
