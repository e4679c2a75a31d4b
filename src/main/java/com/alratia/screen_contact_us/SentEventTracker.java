/*
 * RxJava Consumer that tracks the stored analytics event for every value it receives and ignores
 * the value itself. ContactUsViewModel attaches it to the ticket-sending stream.
 */
package com.alratia.screen_contact_us;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class SentEventTracker<T> implements Consumer<Boolean> {
    final AnalyticsEvent sentAnalyticEvent;

    SentEventTracker(AnalyticsEvent sentAnalyticEvent) {
        this.sentAnalyticEvent = sentAnalyticEvent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean sent) {
        Analytics.instance.track(this.sentAnalyticEvent);
    }
}
