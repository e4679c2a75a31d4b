/*
 * Opens SettingsActivity from the given activity, using an explicit intent that carries no extras.
 */
package com.alratia.screen_settings;

import android.app.Activity;
import android.content.Intent;

public final class SettingsNavigator {
    public static final SettingsNavigator INSTANCE = new SettingsNavigator();

    private SettingsNavigator() {}

    public final void open(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }
}
