/*
 * Koin factory lambda for PnProxyViewModel. It resolves an OrganizationSwitcher, a PnTokenManager
 * and an EventStore from the scope, each by type with no qualifier or parameters, and passes them
 * to the constructor in that order. PnProxyModuleConfig registers it with the Factory kind and
 * marks it as a view model, and ViewModelInitializer reaches it through Koin's getViewModel.
 */
package com.alratia.screen_pn_proxy;

import com.alratia.feature_pn.access.PnTokenManager;
import com.alratia.feature_pn.repository.EventStore;

import app.analytics3.OrganizationSwitcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PnViewModelDefinition
  extends Lambda<PnProxyViewModel>
  implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PnProxyViewModel>
{
  public static final PnViewModelDefinition INSTANCE = new PnViewModelDefinition();
  
  PnViewModelDefinition()
  {
    super(2);
  }
  
  @Override
  public final PnProxyViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters)
  {
    // The parameters are null-checked but not used, so any parameters passed to getViewModel have
    // no effect on the view model built.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");Intrinsics.checkNotNullParameter(parameters, "it");
    Class localObject = OrganizationSwitcher.class;
    OrganizationSwitcher organizationLauncher = (OrganizationSwitcher)receiver.get(Reflection.getOrCreateKotlinClass(localObject), null, null);
    localObject = PnTokenManager.class;
    PnTokenManager pnTokenManager = (PnTokenManager)receiver.get(Reflection.getOrCreateKotlinClass(localObject), null, null);
    localObject = EventStore.class;
    return new PnProxyViewModel(organizationLauncher, pnTokenManager, (EventStore)receiver.get(Reflection.getOrCreateKotlinClass(localObject), null, null));
  }
}
