/*
 * Builds a LoginLinkProcessor for the Koin container, which registers it as a singleton in
 * DeepLinkModuleDefinitions. invoke pulls an OrganizationSwitcher and then a LoginService from the
 * calling scope, and passes them to the constructor in that order.
 */
package app.deeplink;

import app.login2.LoginService;
import app.deeplink.processor.LoginLinkProcessor;
import app.analytics3.OrganizationSwitcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkAnalyticsFactory extends Lambda<LoginLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LoginLinkProcessor> {
  /**
   * One shared instance with no fields, which DeepLinkModuleDefinitions sets as the bean's
   * definition.
   */
  public static final DeepLinkAnalyticsFactory instance = new DeepLinkAnalyticsFactory();

  DeepLinkAnalyticsFactory() {
    // Arity 2 matches the scope and parameters taken by invoke.
    super(2);
  }

  @Override
  public final LoginLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    return new LoginLinkProcessor((OrganizationSwitcher) $receiver.get(
        Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
  }
}
