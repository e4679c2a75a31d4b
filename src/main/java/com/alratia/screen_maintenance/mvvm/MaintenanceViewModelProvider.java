package com.alratia.screen_maintenance.mvvm;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for MaintenanceActivity's view model.
 */
public final class MaintenanceViewModelProvider extends Lambda implements Function0 {
   final n_2 owner;
   final l.b.c.k.a qualifier;
   final Function0 parameters;

   public MaintenanceViewModelProvider(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final a0 invoke() {
      n_2 owner = this.owner;
      l.b.c.k.a qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The class passed here must stay MaintenanceViewModel, since MaintenanceActivity casts the
      // result to that type. Qualifier and parameters are null as the activity builds this.
      return l.b.b.a.d.a.a.b(owner, i.c0.d.a0.b(MaintenanceViewModel.class), qualifier, parameters);
   }
}
