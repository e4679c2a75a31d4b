/*
 * Error for HTTP 400, built by parseError from the body's title and code.
 */
package app.api.error;

public class BadRequestException extends ApiErrorResponse {
    public BadRequestException(String title, String code) {
        super(400, title, code);
    }
}
