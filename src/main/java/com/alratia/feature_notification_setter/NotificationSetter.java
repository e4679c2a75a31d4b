/*
 * Adds a notifications action to a toolbar menu at most once per menu, always shown as an icon,
 * and a tap on it opens the notifications list for the given activity. It keeps no state, so one
 * instance can set up any number of menus.
 */
package com.alratia.feature_notification_setter;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.alratia.screen_notifications.NotificationsNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the notifications item to a screen's toolbar menu; a tap opens the notifications list.
 */
public final class NotificationSetter implements LifecycleObserver {

    public final void setupMenu(Menu menu, final Activity activity, Fragment fragment) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // A null activity leaves nothing to open the list from. An existing item means setup
        // already ran on this menu, so a repeated call adds no duplicate.
        if (activity == null || menu.findItem(R.id.menu_notifications) != null) {
            return;
        }
        MenuItem item = menu.add(Menu.NONE, R.id.menu_notifications, Menu.NONE, R.string.title_notifications);
        item.setIcon(R.drawable.ic_notifications);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                NotificationsNavigator.INSTANCE.openNotifications(activity);
                // Returning true marks the click as handled, so it is not passed on to the
                // activity's onOptionsItemSelected.
                return true;
            }
        });
    }
}
