/*
 * Koin definition lambda that builds the PnDataHandler. It resolves a Context and a
 * NotificationHelper from the scope it is invoked on, and wraps them in a PnNotificationPublisher.
 * PnProxyModuleConfig registers it as a single.
 */
package com.alratia.screen_pn_proxy;

import android.content.Context;

import com.alratia.feature_pn.PnDataHandler;

import app.notification.NotificationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PnNotificationDefinition
  extends Lambda<PnDataHandler>
  implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PnDataHandler>
{
  public static final PnNotificationDefinition INSTANCE = new PnNotificationDefinition();
  
  PnNotificationDefinition()
  {
    // The arity of 2 matches invoke's scope and parameters arguments.
    super(2);
  }
  
  @Override
  public final PnDataHandler invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters)
  {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");Intrinsics.checkNotNullParameter(parameters, "it");
    Class localObject = Context.class;
    // Both lookups are by type alone, with no qualifier and no parameters, so Koin fails here if
    // no Context or NotificationHelper is declared.
    Context context = (Context)receiver.get(Reflection.getOrCreateKotlinClass(localObject), null, null);
    localObject = NotificationHelper.class;
    return new PnNotificationPublisher(context, (NotificationHelper)receiver.get(Reflection.getOrCreateKotlinClass(localObject), null, null));
  }
}
