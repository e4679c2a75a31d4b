/*
 * Analytics hook for changeTimeZone. Each emitted result, success or not, records one
 * AccountChangeTimezone event.
 */
package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeTimezone;

import io.reactivex.functions.Consumer;

final class TimeZoneChangeTracker<T> implements Consumer<Boolean> {
    public static final TimeZoneChangeTracker<?> INSTANCE = new TimeZoneChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeTimezone());
    }
}
