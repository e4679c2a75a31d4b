/*
 * Koin factory that builds the BaseConfig single: it resolves AppSettings and the Android Context
 * from the calling scope and passes the stored environment name and the context to
 * BaseConfig.Companion.createConfig.
 */
package app.config;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ApiConfigFactory extends Lambda<BaseConfig> implements Function2<Scope, DefinitionParameters, BaseConfig> {

  public static final ApiConfigFactory instance = new ApiConfigFactory();

  ApiConfigFactory() {
    super(2);
  }

  @Override
  public final BaseConfig invoke(Scope $receiver, DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Object first = $receiver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
    // AppSettings resolves to the AppPreferences single, so an unset environment reaches
    // createConfig as "prod_config".
    return BaseConfig.Companion.createConfig(((AppSettings) first).getEnvironment(), (Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

}
