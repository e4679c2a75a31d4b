/*
 * Base runtime error for an HTTP failure, holding the status, a title and an optional code. Each
 * subclass fixes the status.
 */
package app.api.error;

public class ApiErrorResponse extends RuntimeException {
    private final int status;
    private final String title;
    private final String code;

    public ApiErrorResponse(int status, String title, String code) {
        // The title also serves as the exception message.
        super(title);
        this.status = status;
        this.title = title;
        this.code = code;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCode() {
        return this.code;
    }
}
