/*
 * Analytics hook for updateProfile, and through it for updateAvatar. Each emitted result records
 * the same AccountChangeProfileinfo event that changeProfileInfo uses.
 */
package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeProfileinfo;

import io.reactivex.functions.Consumer;

final class UpdateProfileChangeTracker<T> implements Consumer<Boolean> {
    public static final UpdateProfileChangeTracker<?> INSTANCE = new UpdateProfileChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeProfileinfo());
    }
}
