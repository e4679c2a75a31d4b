/*
 * Fixes the status at 403. AccessDeniedException extends this type, so catching it catches both.
 */
package app.api.error;

public class PermissionDeniedException extends ApiErrorResponse {
    public PermissionDeniedException(String title, String code) {
        super(403, title, code);
    }
}
