/*
 * Tracks a NotificationReadAll analytics event for each value the mark-all-read call emits; the
 * Boolean is ignored, so false is tracked too.
 */
package com.alratia.screen_notifications;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.NotificationReadAll;
import io.reactivex.functions.Consumer;

final class MarkAllReadMapper implements Consumer<Boolean> {
    public static final MarkAllReadMapper INSTANCE = new MarkAllReadMapper();

    @Override
    public final void accept(Boolean aBoolean) {
        Analytics.INSTANCE.trackEvent(new NotificationReadAll());
    }
}
