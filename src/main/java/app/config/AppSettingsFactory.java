package app.config;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class AppSettingsFactory extends Lambda<AppSettings> implements Function2<Scope, DefinitionParameters, AppSettings> {

  public static final AppSettingsFactory instance = new AppSettingsFactory();

  AppSettingsFactory() {
    super(2);
  }

  @Override
  public final AppSettings g(Scope $receiver, DefinitionParameters it) {
    Intrinsics.e($receiver, "$receiver");
    Intrinsics.e(it, "it");
    return (AppSettings) $receiver.f(Reflection.b(AppPreferences.class), null, null);
  }

}
