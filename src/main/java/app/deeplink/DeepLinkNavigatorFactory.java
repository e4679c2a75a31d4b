/*
 * Builds a TeamManagementProcessor for the Koin container from seven dependencies resolved in the
 * calling scope. They are passed by position in this order: LogoutService, LoginService,
 * WorkspaceDomainHolder, AlratiaApi, OrganizationSwitcher, UserRepository and
 * OrganizationUserRepository. DeepLinkModuleDefinitions registers the result as a singleton, so
 * the dependencies captured here are shared by every later user of the processor.
 */
package app.deeplink;

import app.api.AlratiaApi;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.TeamManagementProcessor;
import app.analytics3.OrganizationSwitcher;
import app.analytics3.OrganizationUserRepository;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkNavigatorFactory extends Lambda<TeamManagementProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TeamManagementProcessor> {
  /**
   * Because it holds no fields, one instance serves every lookup.
   */
  public static final DeepLinkNavigatorFactory instance = new DeepLinkNavigatorFactory();

  DeepLinkNavigatorFactory() {
    super(2);
  }

  @Override
  public final TeamManagementProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Unlike the flow, revision and workspace-member factories, this one passes
    // OrganizationUserRepository as a seventh argument. The constructor's parameter order must
    // match this list.
    return new TeamManagementProcessor((LogoutService) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
        (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null),
        (OrganizationSwitcher) $receiver.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
        (OrganizationUserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(OrganizationUserRepository.class), null, null));
  }
}
