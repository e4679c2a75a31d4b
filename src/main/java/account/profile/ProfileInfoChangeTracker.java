/*
 * Analytics hook for changeProfileInfo. Each emitted result, success or not, records one
 * AccountChangeProfileinfo event.
 */
package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeProfileinfo;

import io.reactivex.functions.Consumer;

final class ProfileInfoChangeTracker<T> implements Consumer<Boolean> {
    public static final ProfileInfoChangeTracker<?> INSTANCE = new ProfileInfoChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeProfileinfo());
    }
}
