package app.config;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class ConfigStoreFactory extends Lambda<FeatureFlags> implements Function2<Scope, DefinitionParameters, FeatureFlags> {

  public static final ConfigStoreFactory instance = new ConfigStoreFactory();

  ConfigStoreFactory() {
    super(2);
  }

  @Override
  public final FeatureFlags g(Scope $receiver, DefinitionParameters it) {
    Intrinsics.e($receiver, "$receiver");
    Intrinsics.e(it, "it");
    return new FeatureFlags();
  }

}
