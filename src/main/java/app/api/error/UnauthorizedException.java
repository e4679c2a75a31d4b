/*
 * Error for HTTP 401, built by parseError from the body's title and code.
 */
package app.api.error;

public class UnauthorizedException extends ApiErrorResponse {
    public UnauthorizedException(String title, String code) {
        super(401, title, code);
    }
}
