/*
 * Starts AddGroupActivity for a result, from either an activity or a fragment, with the user id
 * added to the intent by putUserId. Both paths use request code 12, so the caller's result
 * handling should match on that code.
 */
package com.alratia.screen_team_managment.add_group;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alratia.utils_android.ext.IntentKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddGroupNavigator {
    public static final AddGroupNavigator instance = new AddGroupNavigator();
    public static final AddGroupNavigator INSTANCE = instance;

    private AddGroupNavigator() {
    }

    public final void openForActivity(Activity activity, String userId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(userId, "userId");
        activity.startActivityForResult(IntentKt.putUserId(new Intent(activity, AddGroupActivity.class), userId), 12);
    }

    public final void openForFragment(Fragment fragment, String userId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // requireActivity supplies the context and throws if the fragment is not attached.
        fragment.startActivityForResult(IntentKt.putUserId(new Intent(fragment.requireActivity(), AddGroupActivity.class), userId), 12);
    }
}
