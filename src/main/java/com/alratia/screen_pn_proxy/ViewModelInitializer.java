/*
 * Lazy initializer for PnProxyActivity's view model. invoke asks Koin for a PnProxyViewModel tied
 * to the stored LifecycleOwner, passing on the stored qualifier and parameter supplier.
 * PnProxyActivity creates it with itself as owner and the other two values null, so the
 * unqualified definition from PnViewModelDefinition is used.
 */
package com.alratia.screen_pn_proxy;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer
  extends Lambda<PnProxyViewModel>
  implements Function0<PnProxyViewModel>
{
  final LifecycleOwner owner;
  final org.koin.core.qualifier.Qualifier qualifier;
  final Function0 parameters;
  
  public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters)
  {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public final PnProxyViewModel invoke()
  {
    LifecycleOwner localOwner = owner;
    org.koin.core.qualifier.Qualifier localQualifier = qualifier;
    Function0 localParameters = parameters;
    Object localObject2 = PnProxyViewModel.class;
    // This lookup runs only once per activity instance, because LazyKt.lazy caches the first
    // result.
    localObject2 = org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(localOwner, Reflection.getOrCreateKotlinClass((Class)localObject2), localQualifier, localParameters);
    return (PnProxyViewModel)localObject2;
  }
}
