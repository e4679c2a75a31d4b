/*
 * Contract for a destination: getKey is matched against an event's providers, and track receives
 * each matching event.
 */
package app.analytics;

public interface Tracker {
    TrackerDefaults defaults = TrackerDefaults.instance;

    final class TrackerDefaults {
        static final TrackerDefaults instance = new TrackerDefaults();

        private TrackerDefaults() {
        }
    }

    String getKey();

    void track(AnalyticsEvent analyticsEvent);
}
