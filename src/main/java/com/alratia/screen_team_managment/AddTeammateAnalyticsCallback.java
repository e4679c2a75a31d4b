/*
 * Records the add-teammate analytics event once for every Boolean it receives, whatever its value;
 * the interactor attaches the shared instance to the add-teammate stream.
 */
package com.alratia.screen_team_managment;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.ManageTeamAddTeammate;

import io.reactivex.functions.Consumer;

final class AddTeammateAnalyticsCallback<T> implements Consumer<Boolean> {
  public static final AddTeammateAnalyticsCallback instance = new AddTeammateAnalyticsCallback();

  @Override
  public final void accept(Boolean v) {
    Analytics.Companion.trackEvent(new ManageTeamAddTeammate());
  }
}
