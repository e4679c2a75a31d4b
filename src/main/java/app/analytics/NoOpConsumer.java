/*
 * Success callback for the subscription in trackEvent; the sending already ran in doOnSuccess, so
 * nothing is left to do.
 */
package app.analytics;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer<Boolean> {
    public static final NoOpConsumer instance = new NoOpConsumer();

    NoOpConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean canTrack) {
    }
}
