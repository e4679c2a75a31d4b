/*
 * Package-private adapter that calls a Kotlin function with the clicked view on each click,
 * throwing if the function returns null.
 */
package com.alratia.utils_android.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class LambdaClickListener implements View.OnClickListener {
   private final Function1 listener;

   LambdaClickListener(Function1 listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.listener.invoke(it), "invoke(...)");
   }
}
