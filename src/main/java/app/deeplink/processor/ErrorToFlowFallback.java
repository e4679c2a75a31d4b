/*
 * Error-resume function for a Flow stream that re-emits the incoming error, except that an
 * AccessDeniedException is replaced by a new DeepLinkParseException, so callers see a link failure
 * instead of an access error.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.api.error.AccessDeniedException;
import app.deeplink.DeepLinkParseException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToFlowFallback<T, R> implements Function<Throwable, ObservableSource<? extends Flow>> {

    public static final ErrorToFlowFallback INSTANCE = new ErrorToFlowFallback<>();

    ErrorToFlowFallback() {
    }

    @Override
    public final ObservableSource<? extends Flow> apply(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        return Observable.error(t instanceof AccessDeniedException ? new DeepLinkParseException() : t);
    }
}
