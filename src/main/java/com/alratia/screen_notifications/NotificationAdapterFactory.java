/*
 * Singleton factory handed to a lazy delegate, so each NotificationsActivity builds its one
 * NotificationsAdapter on first access.
 */
package com.alratia.screen_notifications;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationAdapterFactory extends Lambda implements Function0 {
   public static final NotificationAdapterFactory INSTANCE = new NotificationAdapterFactory();

   @Override
   public final NotificationsAdapter invoke() {
      return new NotificationsAdapter();
   }

   NotificationAdapterFactory() {
      super(0);
   }
}
