package app.deeplink;

import app.core.api.ApiClient;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.WorkspaceMembersProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds WorkspaceMembersProcessor and is bound to
 * WorkspaceMembersProcessor.class in DeepLinkModuleDefinitions.
 */
final class DeepLinkValidatorFactory extends Lambda<WorkspaceMembersProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, WorkspaceMembersProcessor> {
  public static final DeepLinkValidatorFactory instance = new DeepLinkValidatorFactory();

  DeepLinkValidatorFactory() {
    super(2);
  }

  @Override
  public final WorkspaceMembersProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // These are the same six services, in the same order, that FlowLinkProcessor and
    // RevisionLinkProcessor receive.
    return new WorkspaceMembersProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.f(a0.b(WorkspaceDomainHolder.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null),
        (OrganizationSwitcher) $receiver.f(a0.b(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.f(a0.b(UserRepository.class), null, null));
  }
}
