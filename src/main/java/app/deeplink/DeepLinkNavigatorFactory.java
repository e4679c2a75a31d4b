package app.deeplink;

import app.core.api.ApiClient;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.TeamManagementProcessor;
import app.analytics3.OrganizationSwitcher;
import app.analytics3.OrganizationUserRepository;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds TeamManagementProcessor and is bound to
 * TeamManagementProcessor.class in DeepLinkModuleDefinitions.
 */
final class DeepLinkNavigatorFactory extends Lambda<TeamManagementProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, TeamManagementProcessor> {
  public static final DeepLinkNavigatorFactory instance = new DeepLinkNavigatorFactory();

  DeepLinkNavigatorFactory() {
    super(2);
  }

  @Override
  public final TeamManagementProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // Uses the common six services plus OrganizationUserRepository as the seventh argument. No
    // other processor here takes it.
    return new TeamManagementProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.f(a0.b(WorkspaceDomainHolder.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null),
        (OrganizationSwitcher) $receiver.f(a0.b(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.f(a0.b(UserRepository.class), null, null),
        (OrganizationUserRepository) $receiver.f(a0.b(OrganizationUserRepository.class), null, null));
  }
}
