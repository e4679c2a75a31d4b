/*
 * Creates ChangeGroupViewModel for a lifecycle owner through Koin when invoked. EditGroupFragment
 * wraps it in a Kotlin lazy, so the lookup runs the first time the dialog asks for its view model.
 * Qualifier and parameters are passed through unchanged and may be null.
 */
package com.alratia.screen_team_managment.manage_groups.edit_group;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangeGroupViewModelProvider extends Lambda implements Function0 {
  final LifecycleOwner owner;
  final org.koin.core.qualifier.Qualifier qualifier;
  final Function0 parameters;

  public ChangeGroupViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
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
    // Koin scopes the view model to the owner, here the dialog fragment, so it lives as long as
    // that fragment's ViewModel store.
    return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ChangeGroupViewModel.class), qualifier, parameters);
  }

}
