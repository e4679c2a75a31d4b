/*
 * Turns an incoming push payload into a system notification. handle reads the channel from the
 * event data and builds an Intent that opens PnProxyActivity carrying that event data. It wraps
 * the Intent as a PendingIntent and passes the assembled NotificationContainer to
 * NotificationHelper.show, so a tap on the notification always goes through the proxy screen.
 */
package com.alratia.screen_pn_proxy;

import android.content.Context;
import android.content.Intent;

import com.alratia.feature_pn.PnDataHandler;
import com.alratia.feature_pn.entity.Channel;
import com.alratia.feature_pn.entity.PNData;
import com.alratia.utils_android.ext.IntentKt;

import app.notification.NotificationContainer;
import app.notification.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PnNotificationPublisher
  implements PnDataHandler
{
  private final Context context;
  private final NotificationHelper notificationController;
  
  public PnNotificationPublisher(Context context, NotificationHelper notificationController)
  {
    Intrinsics.checkNotNullParameter(context, "context");Intrinsics.checkNotNullParameter(notificationController, "notificationController");
    
    this.context = context;
    this.notificationController = notificationController;
  }
  
  @Override
  public void handle(PNData pnData)
  {
    Intrinsics.checkNotNullParameter(pnData, "pnData");
    // The low 32 bits of the current time become the request code, so notifications posted in
    // different milliseconds get distinct PendingIntents; the cast can give a negative value,
    // which is still a valid code.
    int requestCode = (int)System.currentTimeMillis();
    Object localObject = pnData.getEventData().getChannel();
    // Destructures the Channel: component1 is used as the channel id, and component2 is kept in
    // localObject as the container's second argument.
    String channelId = ((Channel)localObject).component1();
    localObject = ((Channel)localObject).component2();
    Intent intent = PnProxyNavigator.INSTANCE.createIntent(context, pnData.getEventData());
    NotificationContainer notification = new NotificationContainer(channelId, (String)localObject, pnData.getTitle(), pnData.getBody(), pnData.getDescription(), IntentKt.toPendingIntent$default(intent, context, requestCode, 0, 0, 12, null), 0, false, null, false, 960, null);
    
    notificationController.show(notification);
  }
}
