/*
 * Supplies the notifications view model through Koin for a lifecycle owner, with an optional
 * qualifier and parameters. The activity wraps it in a lazy delegate, so invoke runs at most once,
 * on the first getViewModel call.
 */
package com.alratia.screen_notifications;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationViewModelProvider extends Lambda implements Function0 {
   final LifecycleOwner owner;
   final org.koin.core.qualifier.Qualifier qualifier;
   final Function0 parameters;

   public NotificationViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   /**
    * Asks Koin for a NotificationViewModel bound to the stored owner; the activity passes null for
    * both qualifier and parameters.
    */
   @Override
   public final ViewModel invoke() {
      LifecycleOwner owner = this.owner;
      org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationViewModel.class), qualifier, parameters);
   }
}
