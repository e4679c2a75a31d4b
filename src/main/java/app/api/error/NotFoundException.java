/*
 * Error for HTTP 404, built by parseError from the body's title and code.
 */
package app.api.error;

public class NotFoundException extends ApiErrorResponse {
    public NotFoundException(String title, String code) {
        super(404, title, code);
    }
}
