/*
 * Error handler for requestUpdateInfo's onErrorResumeNext. An UpdateException or any subclass is
 * signalled again as an error. Any other throwable, such as NoUpdateAvailableException, becomes a
 * single NoUpdateResult.
 */
package app.update;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorFallbackMapper<T, R> implements Function<Throwable, ObservableSource<? extends UpdateResult>> {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper<>();

    @Override // io.reactivex.functions.Function
    public final ObservableSource<? extends UpdateResult> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "t");
        if (it instanceof UpdateException) {
            return Observable.error(it);
        }
        return Observable.just(UpdateResult.NoUpdateResult.INSTANCE);
    }
}
