/*
 * Error for HTTP 409, built by parseError from the body's title and code.
 */
package app.api.error;

public class ConflictException extends ApiErrorResponse {
    public ConflictException(String title, String code) {
        super(409, title, code);
    }
}
