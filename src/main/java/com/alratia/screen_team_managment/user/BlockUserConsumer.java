/*
 * Tracks a teammate-block analytics event for each value a block call emits. The emitted Boolean
 * is ignored.
 */
package com.alratia.screen_team_managment.user;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class BlockUserConsumer<T> implements Consumer<Boolean> {
    /**
     * Stateless shared instance that blockUser passes to doOnNext.
     */
    public static final BlockUserConsumer instance = new BlockUserConsumer();

    @Override
    public final void accept(Boolean bool) {
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateBlock());
    }
}
