package com.alratia.android.screen.flows_main.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing default for onRouteChanged; invoke always returns Unit.
 */
final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction instance = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }
}
