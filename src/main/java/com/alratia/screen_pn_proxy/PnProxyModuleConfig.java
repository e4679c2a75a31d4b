/*
 * Koin module body that declares two definitions: PnNotificationDefinition bound to PnDataHandler,
 * and PnViewModelDefinition bound to PnProxyViewModel. configure builds each BeanDefinition by
 * hand, setting its factory lambda and kind before declaring it on the module. invoke is the entry
 * point that the module builder in PnProxyModule calls with the module being filled.
 */
package com.alratia.screen_pn_proxy;

import com.alratia.feature_pn.PnDataHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Options;

final class PnProxyModuleConfig
  extends Lambda<Unit>
  implements Function1<org.koin.core.module.Module, Unit>
{
  public static final PnProxyModuleConfig INSTANCE = new PnProxyModuleConfig();
  
  PnProxyModuleConfig()
  {
    super(1);
  }
  
  // Registers the notification handler as a single and the view model as a factory.
  public final void configure(org.koin.core.module.Module receiver)
  {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    PnNotificationDefinition localPnNotificationDefinition = PnNotificationDefinition.INSTANCE;
    org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
    // Keyed by the PnDataHandler interface, so any lookup of that type gets the
    // PnNotificationPublisher built by PnNotificationDefinition.
    org.koin.core.definition.BeanDefinition localObject = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PnDataHandler.class));
    localObject.setDefinition(localPnNotificationDefinition);
    localObject.setKind(kind);
    // Both option flags are off: the bean is not created at start and does not override an
    // existing definition of the same type.
    receiver.declareDefinition(localObject, new Options(false, false));
    PnViewModelDefinition localPnViewModelDefinition = PnViewModelDefinition.INSTANCE;
    // The Factory kind makes each Koin lookup build a new view model; reuse per activity comes
    // from the Android view-model store, not from Koin.
    kind = org.koin.core.definition.Kind.Factory;
    localObject = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PnProxyViewModel.class));
    localObject.setDefinition(localPnViewModelDefinition);
    localObject.setKind(kind);
    receiver.declareDefinition(localObject, new Options(false, false));
    // The view-model flag is set after declaring, on the same BeanDefinition object that was just
    // handed to the module.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(localObject);
  }
  
  @Override
  public Unit invoke(org.koin.core.module.Module receiver)
  {
    configure(receiver);
    return Unit.INSTANCE;
  }
}
