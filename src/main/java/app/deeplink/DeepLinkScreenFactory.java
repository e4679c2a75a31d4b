package app.deeplink;

import app.core.api.ApiClient;
import app.login2.LoginService;
import app.deeplink.processor.DeepLinkRouter;

import com.alratia.api_mailer.entities.EncryptedLinkService;
import com.alratia.deeplinking.screen.DeepLinkInteractor;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DeepLinkInteractor. Its DeepLinkRouter argument comes from the router definition, which
 * is registered just before the interactor.
 */
final class DeepLinkScreenFactory extends Lambda<DeepLinkInteractor> implements Function2<l.b.c.m.a, l.b.c.j.a, DeepLinkInteractor> {
  public static final DeepLinkScreenFactory instance = new DeepLinkScreenFactory();

  DeepLinkScreenFactory() {
    super(2);
  }

  @Override
  public final DeepLinkInteractor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // Arguments follow the constructor order: encrypted link service, login service, router, API
    // client. A lookup of another type fails the cast.
    return new DeepLinkInteractor(
        (EncryptedLinkService) $receiver.f(a0.b(EncryptedLinkService.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null),
        (DeepLinkRouter) $receiver.f(a0.b(DeepLinkRouter.class), null, null),
        (ApiClient) $receiver.f(a0.b(ApiClient.class), null, null));
  }
}
