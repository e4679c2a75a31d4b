package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.api.error.AccessDeniedException;
import app.deeplink.DeepLinkParseException;
import f.b.Observable;
import f.b.ObservableSource;
import f.b.u.Function;
import i.c0.d.Intrinsics;

final class ErrorToFlowFallback<T, R> implements Function<Throwable, ObservableSource<? extends Flow>> {

    public static final ErrorToFlowFallback INSTANCE = new ErrorToFlowFallback<>();

    ErrorToFlowFallback() {
    }

    @Override
    public final ObservableSource<? extends Flow> apply(Throwable t) {
        Intrinsics.e(t, "t");
        return Observable.v(t instanceof AccessDeniedException ? new DeepLinkParseException() : t);
    }
}
