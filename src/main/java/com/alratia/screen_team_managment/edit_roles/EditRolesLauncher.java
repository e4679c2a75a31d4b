/*
 * Starts the role editor for a result, either from an activity or from a fragment. Both entry
 * points put the user id into the intent with putUserId and use request code 13.
 */
package com.alratia.screen_team_managment.edit_roles;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alratia.utils_android.ext.IntentKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditRolesLauncher {
    public static final EditRolesLauncher INSTANCE = new EditRolesLauncher();

    private EditRolesLauncher() {
    }

    /**
     * Request code 13 comes back to the caller's onActivityResult.
     */
    public final void launch(Activity activity, String userId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(userId, "userId");
        activity.startActivityForResult(IntentKt.putUserId(new Intent(activity, EditRolesActivity.class), userId), 13);
    }

    /**
     * Starting through the fragment delivers the result to the fragment's onActivityResult.
     * requireActivity throws if the fragment is not attached.
     */
    public final void launchForFragment(Fragment fragment, String userId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(userId, "userId");
        fragment.startActivityForResult(IntentKt.putUserId(new Intent(fragment.requireActivity(), EditRolesActivity.class), userId), 13);
    }
}
