package app.analytics;

import f.b.f_2;

import i.c0.d.k_2;

public final class DefaultAvailabilityHandler implements AvailabilityHandler {
    @Override // app.analytics.AvailabilityHandler
    public f_2<Boolean> getAvailability() {
        // Emits a single true, so every event is sent exactly once.
        f_2<Boolean> observable = f_2.H(Boolean.TRUE);
        k_2.d(observable, "Observable.just(true)");
        return observable;
    }
}
