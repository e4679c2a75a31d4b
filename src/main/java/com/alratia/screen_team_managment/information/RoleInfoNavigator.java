/*
 * Starts RoleInfoActivity from a given activity through a single shared instance with a private
 * constructor.
 */
package com.alratia.screen_team_managment.information;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class RoleInfoNavigator {
  public static final RoleInfoNavigator instance = new RoleInfoNavigator();

  public final void open(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    activity.startActivity(new Intent(activity, RoleInfoActivity.class));
  }

  private RoleInfoNavigator() {
  }
}
