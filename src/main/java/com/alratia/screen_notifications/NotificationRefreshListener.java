/*
 * Handles swipe-to-refresh by reloading the first page of notifications. When enabled is true it
 * stops the spinner at once, which leaves the view model's loading indicator to show progress.
 */
package com.alratia.screen_notifications;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final SwipeRefreshLayout layout;
   final boolean enabled;
   final NotificationsActivity activity;

   @Override
   public final void onRefresh() {
      if(this.enabled) {
         this.layout.setRefreshing(false);
      }

      NotificationViewModel.loadNotificationsDefault(this.activity.getViewModel(), 0, 1, null);
   }

   public NotificationRefreshListener(SwipeRefreshLayout layout, boolean enabled, NotificationsActivity activity) {
      this.layout = layout;
      this.enabled = enabled;
      this.activity = activity;
   }
}
