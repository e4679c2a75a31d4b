/*
 * Runs markAllRead on the activity's view model only when more than interval milliseconds have
 * passed since the previous click.
 */
package com.alratia.screen_notifications;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements View.OnClickListener {
   final Ref.LongRef lastClick;
   final long interval;
   final NotificationsActivity activity;

   @Override
   public final void onClick(View view) {
      if(System.currentTimeMillis() - this.lastClick.element > this.interval) {
         this.activity.getViewModel().markAllRead();
      }

      // The time is stored on every click, accepted or not. With a 300 ms interval and an accepted
      // click at 1000 ms, clicks at 1200 and 1450 ms are both ignored, because each gap from the
      // previous click is under 300.
      this.lastClick.element = System.currentTimeMillis();
   }

   public DebouncedClickListener(Ref.LongRef lastClick, long interval, NotificationsActivity activity) {
      this.lastClick = lastClick;
      this.interval = interval;
      this.activity = activity;
   }
}
