package app.config;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class DeviceIdProviderFactory extends Lambda<DeviceIdProvider> implements Function2<Scope, DefinitionParameters, DeviceIdProvider> {

  public static final DeviceIdProviderFactory instance = new DeviceIdProviderFactory();

  DeviceIdProviderFactory() {
    super(2);
  }

  @Override
  public final DeviceIdProvider g(Scope $receiver, DefinitionParameters it) {
    Intrinsics.e($receiver, "$receiver");
    Intrinsics.e(it, "it");
    return (DeviceIdProvider) $receiver.f(Reflection.b(AppPreferences.class), null, null);
  }

}
