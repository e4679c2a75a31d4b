/*
 * Builds a PublicLinkProcessor for the Koin container from eight dependencies resolved in the
 * calling scope. The list matches the SendSlateProcessor factory: LogoutService, LoginService,
 * WorkspaceDomainHolder, AlratiaApi, OrganizationSwitcher, UserRepository, AccessTokenRepository
 * and AutogenTokenStorage, in that order. DeepLinkModuleDefinitions registers the result as a
 * singleton.
 */
package app.deeplink;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.autogen.AutogenTokenStorage;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.PublicLinkProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkTrackerFactory extends Lambda<PublicLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PublicLinkProcessor> {
  /**
   * One shared instance with no fields, which is attached to the PublicLinkProcessor bean
   * definition.
   */
  public static final DeepLinkTrackerFactory instance = new DeepLinkTrackerFactory();

  DeepLinkTrackerFactory() {
    super(2);
  }

  @Override
  public final PublicLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Null arguments throw here. The definition parameters are otherwise unread, so lookup-time
    // parameters cannot change the processor.
    Intrinsics.checkNotNullParameter(it, "it");
    // Each lookup uses no qualifier or parameters, and the arguments are passed by position, so
    // this order must match the constructor. A missing definition for any of the eight types makes
    // the lookup throw.
    return new PublicLinkProcessor((LogoutService) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
        (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null),
        (OrganizationSwitcher) $receiver.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
        (AccessTokenRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null),
        (AutogenTokenStorage) $receiver.get(Reflection.getOrCreateKotlinClass(AutogenTokenStorage.class), null, null));
  }
}
