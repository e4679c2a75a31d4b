package app.rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This is the default onError for subscribeAndDispose. Every throwable is passed to Timber.d with
 * the message "Error".
 */
final class ErrorLogFunction extends Lambda implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    ErrorLogFunction() {
        super(1);
    }

    public final void logError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        timber.log.Timber.d(t, "Error");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast makes any argument that is not a Throwable fail with ClassCastException before
        // it is passed on.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
