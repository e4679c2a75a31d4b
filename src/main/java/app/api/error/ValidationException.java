/*
 * Error for HTTP 422; isInvalidToken also treats it as a refused code.
 */
package app.api.error;

public class ValidationException extends ApiErrorResponse {
    public ValidationException(String title, String code) {
        super(422, title, code);
    }
}
