/*
 * Wraps a Kotlin one-argument function as a View.OnClickListener; each click passes the clicked
 * view to it and throws if the function returns null.
 */
package com.alratia.utils_android.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
   private final Function1 listener;

   public FunctionClickListener(Function1 listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.listener.invoke(it), "invoke(...)");
   }
}
