package com.alratia.screen_contact_us;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import f.b.u.Consumer;

/**
 * Tracks the given event once per value received, whether true or false.
 */
final class SentEventTracker<T> implements Consumer<Boolean> {
    final AnalyticsEvent sentAnalyticEvent;

    SentEventTracker(AnalyticsEvent sentAnalyticEvent) {
        this.sentAnalyticEvent = sentAnalyticEvent;
    }

    @Override // f.b.u.Consumer
    public final void accept(Boolean sent) {
        Analytics.instance.track(this.sentAnalyticEvent);
    }
}
