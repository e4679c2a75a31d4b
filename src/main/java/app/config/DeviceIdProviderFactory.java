/*
 * Koin factory for DeviceIdProvider that returns the AppPreferences single from the scope rather
 * than a new object, so device id requests reach the same preferences file and the id stored
 * there.
 */
package app.config;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DeviceIdProviderFactory extends Lambda<DeviceIdProvider> implements Function2<Scope, DefinitionParameters, DeviceIdProvider> {

  public static final DeviceIdProviderFactory instance = new DeviceIdProviderFactory();

  DeviceIdProviderFactory() {
    super(2);
  }

  @Override
  public final DeviceIdProvider invoke(Scope $receiver, DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The cast relies on AppPreferences implementing DeviceIdProvider.
    return (DeviceIdProvider) $receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
  }

}
