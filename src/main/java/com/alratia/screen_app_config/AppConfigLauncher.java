/*
 * Opens AppConfigActivity from the given activity with an explicit intent; the activity must be
 * non-null.
 */
package com.alratia.screen_app_config;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigLauncher {
    public static final void open(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$openConfigActivity");
        activity.startActivity(new Intent(activity, AppConfigActivity.class));
    }
}
