package app.errors;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;

/**
 * Sorts each reported error by type. I/O, socket and interrupt errors are dropped, and any type
 * that matches no branch is logged.
 */
final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void accept(final Throwable error) {
        // This check runs first, so an UndeliverableException always goes to Timber.e even if it
        // also matches a later type.
        if (error instanceof UndeliverableException) {
            timber.log.Timber.e(error);
        } else if (error instanceof IOException || error instanceof SocketException) {
            // ignored
        } else if (error instanceof InterruptedException) {
            // ignored
        } else if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
            // passed on to the current thread's uncaught exception handler
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread
                    .currentThread()
                    .getUncaughtExceptionHandler();
            // If the thread returns no handler, the error is dropped without notice.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
            }
        } else if (error instanceof IllegalStateException) {
            // Handled the same way as NullPointerException and IllegalArgumentException above.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread
                    .currentThread()
                    .getUncaughtExceptionHandler();
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
            }
        } else {
            timber.log.Timber.e(error);
        }
    }
}
