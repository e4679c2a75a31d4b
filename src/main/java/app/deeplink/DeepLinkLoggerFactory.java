/*
 * Builds a LogoutLinkProcessor for the Koin container, giving it the LogoutService resolved from
 * the calling scope. DeepLinkModuleDefinitions registers the result as a singleton.
 */
package app.deeplink;

import app.logout.LogoutService;
import app.deeplink.processor.LogoutLinkProcessor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkLoggerFactory extends Lambda<LogoutLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LogoutLinkProcessor> {
  /**
   * One shared instance with no fields, used as the bean's definition.
   */
  public static final DeepLinkLoggerFactory instance = new DeepLinkLoggerFactory();

  DeepLinkLoggerFactory() {
    super(2);
  }

  @Override
  public final LogoutLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    // Both arguments must be non-null, but the definition parameters are not read after this
    // check.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return new LogoutLinkProcessor((LogoutService) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null));
  }
}
