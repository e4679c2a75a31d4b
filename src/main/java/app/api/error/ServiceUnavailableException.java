/*
 * The result parseError returns for HTTP 503; it carries no message, title or code.
 */
package app.api.error;

public final class ServiceUnavailableException extends RuntimeException {
    public ServiceUnavailableException() {
    }
}
