/*
 * The 403 result parseError returns when the workspace check does not apply.
 */
package app.api.error;

public final class AccessDeniedException extends PermissionDeniedException {
    public AccessDeniedException(String title, String code) {
        super(title, code);
    }
}
