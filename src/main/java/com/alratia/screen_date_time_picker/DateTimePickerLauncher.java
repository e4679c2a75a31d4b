/*
 * Opens DateTimePickerActivity for a result from either an activity or a fragment. Both entry
 * points build the same intent, which carries the params as a Serializable extra under the key
 * "dkee", so the picker screen must read that key. The class is a singleton reached through
 * INSTANCE.
 */
package com.alratia.screen_date_time_picker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

public final class DateTimePickerLauncher {
    public static final DateTimePickerLauncher INSTANCE = new DateTimePickerLauncher();

    private DateTimePickerLauncher() {
    }

    private final Intent createIntent(Activity activity, DateTimePickerParams params) {
        Intent intent = new Intent(activity, DateTimePickerActivity.class);
        intent.putExtra("dkee", (Serializable)params);
        return intent;
    }

    public final void start(@NonNull Activity activity, @NonNull DateTimePickerParams params, int requestCode) {
        activity.startActivityForResult(this.createIntent(activity, params), requestCode);
    }

    public final void startFromFragment(@NonNull Fragment fragment, @NonNull DateTimePickerParams params, int requestCode) {
        // requireActivity throws if the fragment is not attached. The host activity is needed only
        // as the Context for the intent.
        FragmentActivity activity = fragment.requireActivity();
        // Starting through the fragment, not the activity, delivers the result to the fragment's
        // onActivityResult with this requestCode.
        fragment.startActivityForResult(this.createIntent(activity, params), requestCode);
    }
}
