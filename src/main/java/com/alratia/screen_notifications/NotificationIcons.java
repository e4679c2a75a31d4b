/*
 * Exposes the notification icon drawable resource id as one constant.
 */
package com.alratia.screen_notifications;

public final class NotificationIcons {
    public static final int notificationIcon = R.drawable.bg_notification_icon;
}
