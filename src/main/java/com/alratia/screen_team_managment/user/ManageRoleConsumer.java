/*
 * Tracks a manage-role analytics event for each value a role-assignment call emits. The emitted
 * Boolean is ignored.
 */
package com.alratia.screen_team_managment.user;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class ManageRoleConsumer<T> implements Consumer<Boolean> {
    /**
     * Stateless shared instance that assignRole passes to doOnNext.
     */
    public static final ManageRoleConsumer instance = new ManageRoleConsumer();

    @Override
    public final void accept(Boolean bool) {
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateManageRole());
    }
}
