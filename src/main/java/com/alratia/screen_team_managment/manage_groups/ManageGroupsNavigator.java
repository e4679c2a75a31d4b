/*
 * Starts ManageGroupsActivity from a given activity through a single shared instance with a
 * private constructor.
 */
package com.alratia.screen_team_managment.manage_groups;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ManageGroupsNavigator {
  public static final ManageGroupsNavigator instance = new ManageGroupsNavigator();

  public final void open(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    activity.startActivity(new Intent(activity, ManageGroupsActivity.class));
  }

  private ManageGroupsNavigator() {
  }
}
