/*
 * Availability source used until initialize installs another; it always emits true, so every event
 * passes CanTrackFilter.
 */
package app.analytics;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAvailabilityHandler implements AvailabilityHandler {
    @Override // app.analytics.AvailabilityHandler
    public Single<Boolean> getAvailability() {
        Single<Boolean> observable = Single.just(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(true)");
        return observable;
    }
}
