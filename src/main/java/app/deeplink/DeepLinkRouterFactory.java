package app.deeplink;

import app.accesstoken.AccessTokenRepository;
import app.core.api.ApiClient;
import app.autogen.AutogenTokenStorage;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.SendSlateProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds SendSlateProcessor and is bound to SendSlateProcessor.class. Its
 * eight services are the same set, in the same order, that PublicLinkProcessor receives.
 */
final class DeepLinkRouterFactory extends Lambda<SendSlateProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, SendSlateProcessor> {
  public static final DeepLinkRouterFactory instance = new DeepLinkRouterFactory();

  DeepLinkRouterFactory() {
    super(2);
  }

  @Override
  public final SendSlateProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // Keep this argument order in step with the SendSlateProcessor constructor.
    return new SendSlateProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.f(a0.b(WorkspaceDomainHolder.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null),
        (OrganizationSwitcher) $receiver.f(a0.b(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.f(a0.b(UserRepository.class), null, null),
        (AccessTokenRepository) $receiver.f(a0.b(AccessTokenRepository.class), null, null),
        (AutogenTokenStorage) $receiver.f(a0.b(AutogenTokenStorage.class), null, null));
  }
}
