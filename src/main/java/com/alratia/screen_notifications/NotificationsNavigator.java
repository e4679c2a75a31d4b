/*
 * Starts NotificationsActivity from the given activity with an explicit intent carrying no extras;
 * the private constructor leaves INSTANCE as the only instance.
 */
package com.alratia.screen_notifications;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsNavigator {

    public static final NotificationsNavigator INSTANCE = new NotificationsNavigator();

    private NotificationsNavigator() {
    }

    public final void openNotifications(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Intent intent = new Intent(activity, NotificationsActivity.class);
        activity.startActivity(intent);
    }

}
