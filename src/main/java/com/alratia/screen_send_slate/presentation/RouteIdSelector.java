/*
 * Returns an analytics event's name, which SendSlateNotifier uses as the key for dropping events
 * whose name was already seen.
 */
package com.alratia.screen_send_slate.presentation;

import app.analytics.AnalyticsEvent;

import kotlin.jvm.functions.Function1;

final class RouteIdSelector implements Function1<AnalyticsEvent, String> {
    public static final RouteIdSelector INSTANCE = new RouteIdSelector();

    RouteIdSelector() {}

    @Override
    public final String invoke(AnalyticsEvent it) {
        return it.getName();
    }
}
