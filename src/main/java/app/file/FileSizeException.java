/*
 * Error carrying a required message held in its own field and returned by getMessage;
 * FileConverter raises it when input passes the size limit.
 */
package app.file;

import kotlin.jvm.internal.Intrinsics;

public final class FileSizeException extends Throwable {
    private final String message;

    @Override
    public String getMessage() {
        return this.message;
    }

    public FileSizeException(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }
}
