/*
 * Adapts a two-argument Kotlin function to Android's touch listener. Each touch calls the function
 * with the view and the event, and its Boolean result becomes the consumed flag.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

final class ThumbnailTouchListener implements View.OnTouchListener {
   private final Function2 function;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Object result = this.function.invoke(view, event);
      return (Boolean)result;
   }

   ThumbnailTouchListener(Function2 function) {
      this.function = function;
   }
}
