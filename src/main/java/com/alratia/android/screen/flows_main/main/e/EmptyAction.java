/*
 * A shared no-argument Kotlin function that does nothing and returns Unit; the workspace adapter
 * uses it as its default add-button callback.
 */
package com.alratia.android.screen.flows_main.main.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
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
