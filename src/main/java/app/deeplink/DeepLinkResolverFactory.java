package app.deeplink;

import app.core.api.ApiClient;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.FlowLinkProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds FlowLinkProcessor and is bound to FlowLinkProcessor.class in
 * DeepLinkModuleDefinitions.
 */
final class DeepLinkResolverFactory extends Lambda<FlowLinkProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, FlowLinkProcessor> {
  public static final DeepLinkResolverFactory instance = new DeepLinkResolverFactory();

  DeepLinkResolverFactory() {
    super(2);
  }

  @Override
  public final FlowLinkProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // These are the same six services, in the same order, that RevisionLinkProcessor and
    // WorkspaceMembersProcessor receive.
    return new FlowLinkProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.f(a0.b(WorkspaceDomainHolder.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null),
        (OrganizationSwitcher) $receiver.f(a0.b(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.f(a0.b(UserRepository.class), null, null));
  }
}
