/*
 * Builds a ConfigLinkProcessor for the Koin container from the AppSettings resolved in the calling
 * scope. DeepLinkModuleDefinitions registers the result as a singleton, so one processor is shared
 * across lookups.
 */
package app.deeplink;

import app.config.AppSettings;
import app.deeplink.processor.ConfigLinkProcessor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkCacheFactory extends Lambda<ConfigLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConfigLinkProcessor> {
  public static final DeepLinkCacheFactory instance = new DeepLinkCacheFactory();

  DeepLinkCacheFactory() {
    super(2);
  }

  @Override
  public final ConfigLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup uses no qualifier and no parameters. If AppSettings has no definition, Koin
    // throws and no processor is built.
    return new ConfigLinkProcessor((AppSettings) $receiver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
  }
}
