/*
 * Starts the change-password activity for a result from a fragment, so the fragment's
 * onActivityResult receives the outcome under the given request code.
 */
package com.alratia.screen_change_password;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordNavigator {

    public static final ChangePasswordNavigator INSTANCE = new ChangePasswordNavigator();

    private ChangePasswordNavigator() {
    }

    public final void launchForResult(Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireActivity throws if the fragment is not attached to an activity.
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), ChangePasswordActivity.class), requestCode);
    }

}
