package app.deeplink;

import app.login2.LoginService;
import app.deeplink.processor.LoginLinkProcessor;
import app.analytics3.OrganizationSwitcher;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds LoginLinkProcessor from two services only.
 */
final class DeepLinkAnalyticsFactory extends Lambda<LoginLinkProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, LoginLinkProcessor> {
  public static final DeepLinkAnalyticsFactory instance = new DeepLinkAnalyticsFactory();

  DeepLinkAnalyticsFactory() {
    super(2);
  }

  @Override
  public final LoginLinkProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // OrganizationSwitcher comes before LoginService here, the reverse of the other processors'
    // argument order.
    return new LoginLinkProcessor((OrganizationSwitcher) $receiver.f(
        a0.b(OrganizationSwitcher.class), null, null),
        (LoginService) $receiver.f(a0.b(LoginService.class), null, null));
  }
}
