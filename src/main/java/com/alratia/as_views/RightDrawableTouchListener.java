/*
 * Handles taps on AsEditText's right-hand icon: AsEditText installs it as the inner field's touch
 * listener, and the index chooses which compound drawable is tested.
 */
package com.alratia.as_views;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

// Notifies the right-drawable listeners when a touch is released over that drawable
public final class RightDrawableTouchListener implements View.OnTouchListener {
   final TextView textView;
   final int drawableIndex;
   final AsEditText editText;

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // A missing drawable at that index makes every touch fall through to false.
      Drawable drawable = this.textView.getCompoundDrawables()[this.drawableIndex];
      // The hit test compares raw screen X with the view's right edge minus the drawable width,
      // e.g. right 500 and width 48 accept X of 452 or more.
      if (event.getAction() == 1 && drawable != null && event.getRawX() >= (float)(this.textView.getRight() - drawable.getBounds().width())) {
         Iterator<Function0<Unit>> iterator = this.editText.getClickOnRightDrawableListeners().iterator();

         while(iterator.hasNext()) {
            iterator.next().invoke();
         }

         // After the listeners run, password fields also toggle visibility and swap the icon.
         if (this.editText.getInputAs() == InputType.PASSWORD) {
            AsEditText.access$refreshIcon(this.editText);
         }

         // Consuming the touch skips the field's own handling; all other touches return false and
         // behave normally.
         return true;
      } else {
         return false;
      }
   }

   public RightDrawableTouchListener(TextView textView, int drawableIndex, AsEditText editText) {
      this.textView = textView;
      this.drawableIndex = drawableIndex;
      this.editText = editText;
   }
}
