/*
 * Starts PhoneInputActivity for a result, from either an activity or a fragment, through the
 * single shared instance. Both entry points reject null arguments with Intrinsics checks and build
 * the same intent with createIntent. They differ only in which object starts it, and so in where
 * the result is delivered.
 */
package com.alratia.android.screen_phone_input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputLauncher {
    public static final PhoneInputLauncher instance = new PhoneInputLauncher();

    private PhoneInputLauncher() {
    }

    private final Intent createIntent(Context context, String title, String oldNumber) {
        Intent intent = new Intent(context, PhoneInputActivity.class);
        // PhoneInputActivity.onCreate reads both keys back, so any change must be made on both
        // sides together.
        intent.putExtra("U2839728YWH29HECSU", title);
        intent.putExtra("asdfjsfkl;jwoieiwoow22", oldNumber);
        return intent;
    }

    public final void startForResult(Activity activity, int requestCode, String title, String oldNumber) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(oldNumber, "oldNumber");
        Intent intent = this.createIntent((Context)activity, title, oldNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void startForResultFromFragment(Fragment f, int requestCode, String title, String oldNumber) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(oldNumber, "oldNumber");
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must be called while it is.
        FragmentActivity activity = f.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "f.requireActivity()");
        Intent intent = this.createIntent((Context)activity, title, oldNumber);

        // Starting from the fragment rather than its activity delivers the result, with this
        // requestCode, to the fragment's onActivityResult.
        f.startActivityForResult(intent, requestCode);
    }
}
