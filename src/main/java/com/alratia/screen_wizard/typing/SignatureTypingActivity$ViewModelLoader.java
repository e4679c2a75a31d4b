/*
 * Supplies the activity's view model on demand: when invoked, it asks Koin for a
 * SignatureTypingViewModel tied to the given lifecycle owner, using the stored qualifier and
 * parameter function. The activity passes null for both, so the default definition is used with no
 * extra parameters.
 */
package com.alratia.screen_wizard.typing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SignatureTypingActivity$ViewModelLoader
  extends Lambda<ViewModel>
  implements Function0<ViewModel>
{
  final LifecycleOwner owner;
  final org.koin.core.qualifier.Qualifier qualifier;
  final Function0 parameters;

  public SignatureTypingActivity$ViewModelLoader(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters)
  {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  /**
   * Runs only when the wrapping Lazy is first read, not when this object is created.
   */
  @Override
  public final ViewModel invoke()
  {
    return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SignatureTypingViewModel.class), qualifier, parameters);
  }
}
