package app.analytics;

import android.util.Log;

import f.b.u.e_2;

final class SendErrorLogger<T> implements e_2<Throwable> {
    final AnalyticsEvent event;

    SendErrorLogger(AnalyticsEvent analyticsEvent) {
        this.event = analyticsEvent;
    }

    /**
     * Logs under the tag Analytics with the event name. The error stops there.
     */
    @Override // f.b.u.e_2
    public final void accept(Throwable th) {
        Log.e("Analytics", "send event fail " + this.event.getName(), th);
    }
}
