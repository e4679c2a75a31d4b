/*
 * Analytics hook attached with doOnNext to changeCurrency. Each emitted result, true or false,
 * records one AccountChangeCurrency event.
 */
package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeCurrency;

import io.reactivex.functions.Consumer;

final class CurrencyChangeTracker<T> implements Consumer<Boolean> {
    public static final CurrencyChangeTracker<?> INSTANCE = new CurrencyChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeCurrency());
    }
}
