package account.profile;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AccountChangeCurrency;

import f.b.u.e_2;

/**
 * Records the currency-change event for every result. The Boolean is not read, so false is tracked
 * too.
 */
final class CurrencyChangeTracker<T> implements e_2<Boolean> {
    public static final CurrencyChangeTracker<?> INSTANCE = new CurrencyChangeTracker<>();

    @Override
    public final void accept(Boolean success) {
        Analytics.Companion.trackEvent(new AccountChangeCurrency());
    }
}
