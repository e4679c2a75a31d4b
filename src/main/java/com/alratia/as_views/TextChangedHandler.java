/*
 * Bridges the text watcher to AsEditText: on each change it passes the field's current text to the
 * text-change callback, then clears any shown error so editing dismisses a validation message.
 */
package com.alratia.as_views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextChangedHandler extends Lambda implements Function1 {
   final AsEditText editText;

   public final void onTextChanged(String text) {
      Function1<String, Unit> callback = this.editText.getTextChangeCallback();
      if (callback != null) {
         // The current field text is passed, not the watcher's argument.
         callback.invoke(this.editText.getContent());
      }

      if (AsEditText.access$getErrorPresent$p(this.editText)) {
         this.editText.clearError();
      }

   }

   TextChangedHandler(AsEditText editText) {
      super(1);
      this.editText = editText;
   }

   @Override
   public Object invoke(Object value) {
      this.onTextChanged((String)value);
      return Unit.INSTANCE;
   }
}
