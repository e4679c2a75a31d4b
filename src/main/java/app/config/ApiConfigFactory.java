package app.config;

import android.content.Context;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class ApiConfigFactory extends Lambda<BaseConfig> implements Function2<Scope, DefinitionParameters, BaseConfig> {

  public static final ApiConfigFactory instance = new ApiConfigFactory();

  ApiConfigFactory() {
    super(2);
  }

  @Override
  public final BaseConfig g(Scope $receiver, DefinitionParameters it) {
    Intrinsics.e($receiver, "$receiver");
    Intrinsics.e(it, "it");
    Object first = $receiver.f(Reflection.b(AppSettings.class), null, null);
    return BaseConfig.Companion.createConfig(((AppSettings) first).getEnvironment(), (Context) $receiver.f(Reflection.b(Context.class), null, null));
  }

}
