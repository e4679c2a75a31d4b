/*
 * Supplies the one-shot Boolean that decides whether trackEvent dispatches an event.
 */
package app.analytics;

import io.reactivex.Single;

public interface AvailabilityHandler {
    Single<Boolean> getAvailability();
}
