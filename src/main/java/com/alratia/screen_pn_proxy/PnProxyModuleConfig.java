package com.alratia.screen_pn_proxy;

import com.alratia.feature_pn.PnDataHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.b.c.e.e_2;

/**
 * Declares the bindings of the proxy screen for PnProxyModule.
 */
final class PnProxyModuleConfig
  extends Lambda
  implements Function1<l.b.c.i.a, Unit>
{
  public static final PnProxyModuleConfig INSTANCE = new PnProxyModuleConfig();
  
  PnProxyModuleConfig()
  {
    super(1);
  }
  
  // Registers the notification handler as a single and the view model as a factory.
  public final void configure(l.b.c.i.a receiver)
  {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    PnNotificationDefinition localPnNotificationDefinition = PnNotificationDefinition.INSTANCE;
    l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
    l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
    // Bound under the PnDataHandler interface, so lookups must ask for that type rather than
    // PnNotificationPublisher.
    l.b.c.e.b_2 localObject = new l.b.c.e.b_2(null, null, Reflection.getOrCreateKotlinClass(PnDataHandler.class));
    localObject.n(localPnNotificationDefinition);
    localObject.o(kind);
    receiver.a(localObject, new e_2(false, false));
    PnViewModelDefinition localPnViewModelDefinition = PnViewModelDefinition.INSTANCE;
    // Factory kind: each resolution builds a new PnProxyViewModel, looked up by the class
    // ViewModelInitializer uses.
    kind = l.b.c.e.d_2.Factory;
    localObject = new l.b.c.e.b_2(null, null, Reflection.getOrCreateKotlinClass(PnProxyViewModel.class));
    localObject.n(localPnViewModelDefinition);
    localObject.o(kind);
    receiver.a(localObject, new e_2(false, false, 1, null));
    l.b.b.a.c.a.a(localObject);
  }
  
  @Override
  public Unit invoke(l.b.c.i.a receiver)
  {
    configure(receiver);
    return Unit.INSTANCE;
  }
}
