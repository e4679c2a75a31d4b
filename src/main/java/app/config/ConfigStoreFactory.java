/*
 * Koin factory for FeatureFlags that ignores scope and parameters and returns a new instance; the
 * module declares it as a single, so Koin calls it once and reuses the result.
 */
package app.config;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ConfigStoreFactory extends Lambda<FeatureFlags> implements Function2<Scope, DefinitionParameters, FeatureFlags> {

  public static final ConfigStoreFactory instance = new ConfigStoreFactory();

  ConfigStoreFactory() {
    super(2);
  }

  @Override
  public final FeatureFlags invoke(Scope $receiver, DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return new FeatureFlags();
  }

}
