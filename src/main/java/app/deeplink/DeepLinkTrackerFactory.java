package app.deeplink;

import app.accesstoken.AccessTokenRepository;
import app.core.api.ApiClient;
import app.autogen.AutogenTokenStorage;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.PublicLinkProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds PublicLinkProcessor and is bound to PublicLinkProcessor.class in
 * DeepLinkModuleDefinitions.
 */
final class DeepLinkTrackerFactory extends Lambda<PublicLinkProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, PublicLinkProcessor> {
  public static final DeepLinkTrackerFactory instance = new DeepLinkTrackerFactory();

  DeepLinkTrackerFactory() {
    super(2);
  }

  @Override
  public final PublicLinkProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // Uses the common six services plus AccessTokenRepository and AutogenTokenStorage, matching
    // SendSlateProcessor's argument list exactly.
    return new PublicLinkProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.f(a0.b(WorkspaceDomainHolder.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null),
        (OrganizationSwitcher) $receiver.f(a0.b(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.f(a0.b(UserRepository.class), null, null),
        (AccessTokenRepository) $receiver.f(a0.b(AccessTokenRepository.class), null, null),
        (AutogenTokenStorage) $receiver.f(a0.b(AutogenTokenStorage.class), null, null));
  }
}
