/*
 * Error callback for trackEvent's subscription. It logs the failure under the "Analytics" tag with
 * the event's name, so errors end here instead of propagating.
 */
package app.analytics;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class SendErrorLogger<T> implements Consumer<Throwable> {
    final AnalyticsEvent event;

    SendErrorLogger(AnalyticsEvent analyticsEvent) {
        this.event = analyticsEvent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable th) {
        Log.e("Analytics", "send event fail " + this.event.getName(), th);
    }
}
