/*
 * Stateless singleton that opens TeamManagementActivity from a given activity with an explicit
 * intent that carries no extras.
 */
package com.alratia.screen_team_managment;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class TeamManagementNavigator {

  public final static TeamManagementNavigator INSTANCE = new TeamManagementNavigator();

  private TeamManagementNavigator() {
  }

  public final void openTeamManagement(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    // The calling activity serves as the Context, so the new screen starts in that activity's
    // task.
    Intent intent = new Intent(activity,
      TeamManagementActivity.class);
    activity.startActivity(intent);
  }

}
