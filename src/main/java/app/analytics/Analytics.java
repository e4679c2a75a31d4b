/*
 * Singleton entry point that routes events to analytics back ends. initialize stores the
 * availability source and appends a Firebase tracker and an Amplitude tracker to the shared list.
 * trackEvent asks that source, drops the event on false, and lets SendEventConsumer hand it to
 * each tracker whose key the event lists. Events tracked before initialize find an empty list, and
 * each extra initialize call adds another pair of trackers.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import app.analytics2.AmplitudeAnalytics;
import app.analytics2.FirebaseAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class Analytics {
    public static final Analytics instance = new Analytics();
    public static final Analytics INSTANCE = instance;
    public static final Analytics Companion = instance;
    private static AvailabilityHandler availabilityHandler = new DefaultAvailabilityHandler();
    /**
     * Default providers for events built with mask bit 4; SendEventConsumer compares these entries
     * with Tracker.getKey.
     */
    private static final List<String> analyticsProviders = CollectionsKt.listOf(new String[]{"FIREBASE", "AMPLITUDE"});
    private static final ArrayList<Tracker> trackers = new ArrayList<>();

    private Analytics() {
    }

    public static final ArrayList getTrackers(Analytics analytics) {
        return trackers;
    }

    public final List<String> getProviders() {
        return analyticsProviders;
    }

    public final void initialize(Context context, AvailabilityHandler handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "availabilityHandler");
        availabilityHandler = handler;
        ArrayList<Tracker> arrayList = trackers;
        arrayList.add(new FirebaseAnalyticsTracker(context));
        arrayList.add(new AmplitudeAnalytics(context));
    }

    @SuppressLint({"CheckResult"})
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        // Any failure, from the source or from a tracker inside doOnSuccess, ends in
        // SendErrorLogger; the success consumer does nothing.
        availabilityHandler.getAvailability().filter(CanTrackFilter.instance).doOnSuccess(new SendEventConsumer(analyticsEvent)).subscribe(NoOpConsumer.instance, new SendErrorLogger(analyticsEvent));
    }

    public final void track(AnalyticsEvent analyticsEvent) {
        trackEvent(analyticsEvent);
    }
}
