/*
 * Tracks a teammate-delete analytics event for each value a removal call emits. The emitted
 * Boolean is ignored.
 */
package com.alratia.screen_team_managment.user;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class DeleteTeammateConsumer<T> implements Consumer<Boolean> {
    /**
     * Stateless shared instance that deleteTeammate passes to doOnNext.
     */
    public static final DeleteTeammateConsumer instance = new DeleteTeammateConsumer();

    @Override
    public final void accept(Boolean bool) {
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateDelete());
    }
}
