/*
 * Builds a FlowLinkProcessor for the Koin container. It resolves LogoutService, LoginService,
 * WorkspaceDomainHolder, AlratiaApi, OrganizationSwitcher and UserRepository from the calling
 * scope and passes them to the constructor in that order. The processor is registered as a
 * singleton, so this runs again only if creation does not complete.
 */
package app.deeplink;

import app.api.AlratiaApi;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.FlowLinkProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkResolverFactory extends Lambda<FlowLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FlowLinkProcessor> {
  /**
   * One shared instance with no fields, used as the definition for the FlowLinkProcessor key.
   */
  public static final DeepLinkResolverFactory instance = new DeepLinkResolverFactory();

  DeepLinkResolverFactory() {
    super(2);
  }

  @Override
  public final FlowLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    // Both arguments must be non-null; beyond this check the definition parameters play no part in
    // building the processor.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Every dependency is looked up without a qualifier or parameters, so each one is the default
    // binding for its type in the container.
    return new FlowLinkProcessor((LogoutService) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
        (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null),
        (OrganizationSwitcher) $receiver.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
  }
}
