/*
 * Records the make-owner analytics event once for every Boolean it receives, whatever its value;
 * the interactor attaches the shared instance to the make-owner result stream.
 */
package com.alratia.screen_team_managment;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.ManageTeamTeammateMakeOwner;

import io.reactivex.functions.Consumer;

final class MakeOwnerAnalyticsCallback<T> implements Consumer<Boolean> {
  public static final MakeOwnerAnalyticsCallback instance = new MakeOwnerAnalyticsCallback();

  @Override
  public final void accept(Boolean v) {
    Analytics.Companion.trackEvent(new ManageTeamTeammateMakeOwner());
  }
}
