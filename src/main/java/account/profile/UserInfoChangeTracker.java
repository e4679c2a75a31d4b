/*
 * Analytics hook for changeUserInfo. Each emitted result, success or not, records one
 * AccountChangeUserinfo event.
 */
package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeUserinfo;

import io.reactivex.functions.Consumer;

final class UserInfoChangeTracker<T> implements Consumer<Boolean> {
    public static final UserInfoChangeTracker<?> INSTANCE = new UserInfoChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeUserinfo());
    }
}
