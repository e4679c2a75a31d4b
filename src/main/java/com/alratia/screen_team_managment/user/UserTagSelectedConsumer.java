/*
 * Tracks the add-group analytics event for each tag that assignUserTagByTitle creates. The tag
 * itself is not read.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.tags.UserTag;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

/**
 * Tracks a newly created user tag
 *
 */
final class UserTagSelectedConsumer<T> implements Consumer<UserTag> {
    /**
     * Stateless shared instance passed to doOnNext.
     */
    public static final UserTagSelectedConsumer instance = new UserTagSelectedConsumer();

    @Override
    public final void accept(UserTag userTag) {
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateAddGroup());
    }
}
