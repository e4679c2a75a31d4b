/*
 * Runs in doOnSuccess only after availability was true, so the canTrack value itself is not read.
 * It walks the shared tracker list and hands the event to each tracker whose key appears in the
 * event's providers.
 */
package app.analytics;

import java.util.Iterator;

import io.reactivex.functions.Consumer;

final class SendEventConsumer<T> implements Consumer<Boolean> {
    final AnalyticsEvent event;

    SendEventConsumer(AnalyticsEvent analyticsEvent) {
        this.event = analyticsEvent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean canTrack) {
        Iterator it = Analytics.getTrackers(Analytics.instance).iterator();
        while (it.hasNext()) {
            Tracker tracker = (Tracker) it.next();
            // With the default providers, a tracker keyed "FIREBASE" matches and one keyed "OTHER"
            // is skipped.
            if (this.event.getProviders().contains(tracker.getKey())) {
                tracker.track(this.event);
            }
        }
    }
}
