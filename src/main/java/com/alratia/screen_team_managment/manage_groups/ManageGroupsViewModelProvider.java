/*
 * Creates ManageGroupsViewModel for a lifecycle owner through Koin when invoked. The activity
 * wraps it in a Kotlin lazy, so the lookup runs the first time the view model is asked for.
 * Qualifier and parameters are passed through as given, and may be null.
 */
package com.alratia.screen_team_managment.manage_groups;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ManageGroupsViewModelProvider extends Lambda implements Function0 {
  final LifecycleOwner owner;
  final org.koin.core.qualifier.Qualifier qualifier;
  /**
   * Optional supplier of constructor parameters for Koin; null means none.
   */
  final Function0 parameters;

  public ManageGroupsViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
    super(0);

    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  // Resolves the view model for the owner.
  @Override
  public final ViewModel invoke() {
    LifecycleOwner owner = this.owner;
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // Koin scopes the view model to the owner, so repeated lookups for the same owner reach the
    // same ViewModel store.
    return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ManageGroupsViewModel.class), qualifier, parameters);
  }

}
