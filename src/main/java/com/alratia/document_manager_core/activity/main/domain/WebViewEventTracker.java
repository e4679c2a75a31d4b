/*
 * Sends the HTML form card analytics event at most once between resets. It sends only when the
 * current route is an edit-fill route and the given state is PreviewEnabledState. Any other state
 * or route leaves the tracked flag unchanged, so a later qualifying call can still send the event.
 * reset re-arms it.
 */
package com.alratia.document_manager_core.activity.main.domain;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.flow.route.FlowRoute;
import app.navigation.DocumentSource;
import app.review.docs.HtmlFormPreviewState;

public final class WebViewEventTracker {
    private boolean tracked;
    private final DocumentSource provider;

    public WebViewEventTracker(DocumentSource provider) {
        this.provider = provider;
    }

    public final void reset() {
        tracked = false;
    }

    public final void track(HtmlFormPreviewState type) {
        boolean isPreview = type instanceof HtmlFormPreviewState.PreviewEnabledState;
        if (provider.provide() instanceof FlowRoute.EditFillRoute && !tracked && isPreview) {
            tracked = true;
            Analytics.Companion.trackEvent(new AnalyticsEvent.HtmlFormCard());
        }
    }
}
