/*
 * Error for HTTP 402, built by parseError from the body's title and code.
 */
package app.api.error;

public class ResourceLimitException extends ApiErrorResponse {
    public ResourceLimitException(String title, String code) {
        super(402, title, code);
    }
}
