/*
 * Tracks a teammate-activation analytics event for each value an activation call emits. The
 * emitted Boolean is ignored.
 */
package com.alratia.screen_team_managment.user;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class ActivateUserConsumer<T> implements Consumer<Boolean> {
    /**
     * Stateless shared instance that activateUser passes to doOnNext.
     */
    public static final ActivateUserConsumer instance = new ActivateUserConsumer();

    @Override
    public final void accept(Boolean bool) {
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateActivate());
    }
}
