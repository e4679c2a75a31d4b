/*
 * Stateless singleton that opens UserManagementActivity for a given user id. The id travels in the
 * intent through putUserId, and the result returns to the calling activity under request code 128.
 */
package com.alratia.screen_team_managment.user;

import android.app.Activity;
import android.content.Intent;

import com.alratia.utils_android.ext.IntentKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserManagementNavigator {
    public static final UserManagementNavigator INSTANCE = new UserManagementNavigator();

    private UserManagementNavigator() {
    }

    public final void openUserManagement(Activity activity, String str) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(str, "userId");
        activity.startActivityForResult(IntentKt.putUserId(new Intent(activity, UserManagementActivity.class), str), 128);
    }
}
