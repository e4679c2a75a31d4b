/*
 * Turns NotificationContainer values into posted Android notifications. show calls
 * buildNotification, which first makes sure the container's channel exists and then assembles the
 * notification, posts it under the container's id and records that id, so cancelAll can later
 * cancel everything this helper instance has shown.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.ui.common.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationHelper {
    /**
     * Ids in the order shown; the same id shown twice is stored twice, which only repeats a cancel
     * call.
     */
    private final ArrayList<Integer> activeIds;
    private final Context context;
    private final int iconResId;
    private final NotificationManager notificationManager;

    public NotificationHelper(NotificationManager nm, Context context) {
        Intrinsics.checkNotNullParameter(nm, "nm");
        Intrinsics.checkNotNullParameter(context, "context");
        this.notificationManager = nm;
        this.context = context;
        // One drawable serves as both small icon and decoded large icon.
        this.iconResId = DrawableIds.chevronDrawable;
        this.activeIds = new ArrayList<>();
    }

    private final void createChannel(NotificationManager notificationManager, String channelId, String channelName, String description) {
        // Channels exist only from API 26; a channel that already exists is left as it is, so a
        // later container with a new name or description for the same channel id does not change
        // it.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(channelId) == null) {
            // 4 is NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 4);
            notificationChannel.setDescription(description);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final Notification buildNotification(NotificationContainer pn) {
        Intrinsics.checkNotNullParameter(pn, "pn");
        createChannel(this.notificationManager, pn.getChannelId(), pn.getChannelName(), pn.getDescription());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, pn.getChannelId());
        // Defaults of -1 is DEFAULT_ALL; the message serves as content text, ticker and expanded
        // big text, and every notification shares one group key.
        NotificationCompat.Builder notificationBuilder = builder.setContentTitle(pn.getTitle()).setSmallIcon(this.iconResId).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), this.iconResId)).setContentText(pn.getMessage()).setAutoCancel(true).setContentIntent(pn.getPendingIntent()).setTicker(pn.getMessage()).setDefaults(-1).setPriority(4).setGroup("group").setStyle(new NotificationCompat.BigTextStyle().bigText(pn.getMessage()));
        Intrinsics.checkNotNullExpressionValue(notificationBuilder, "NotificationCompat.Build…Style().bigText(message))");
        if (pn.getButton() != null) {
            NotificationContainer.NotificationButton button = pn.getButton();
            Intrinsics.checkNotNull(button);
            String title = button.getTitle();
            NotificationContainer.NotificationButton button2 = pn.getButton();
            Intrinsics.checkNotNull(button2);
            // Icon 0 means the action is added without an icon.
            notificationBuilder.addAction(0, title, button2.getPendingIntent());
        }
        if (pn.getWithLoading()) {
            // Maximum 100, progress 0 and indeterminate true, so a moving bar shows instead of a
            // fill level.
            notificationBuilder.setProgress(100, 0, true);
        }
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        return notification;
    }

    public final void cancelAll() {
        Iterator<Integer> it = this.activeIds.iterator();
        while (it.hasNext()) {
            // Cancels each recorded id, including ones already dismissed; the list itself is not
            // emptied.
            this.notificationManager.cancel(((Number) it.next()).intValue());
        }
    }

    public final void show(NotificationContainer pn) {
        Intrinsics.checkNotNullParameter(pn, "pn");
        // The id is recorded only after notify returns; showing a container with an id already in
        // use replaces that notification.
        this.notificationManager.notify(pn.getNotificationId(), buildNotification(pn));
        this.activeIds.add(Integer.valueOf(pn.getNotificationId()));
    }
}
