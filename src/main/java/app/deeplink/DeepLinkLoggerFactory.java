package app.deeplink;

import app.logout.LogoutService;
import app.deeplink.processor.LogoutLinkProcessor;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds LogoutLinkProcessor, whose only dependency is LogoutService.
 */
final class DeepLinkLoggerFactory extends Lambda<LogoutLinkProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, LogoutLinkProcessor> {
  public static final DeepLinkLoggerFactory instance = new DeepLinkLoggerFactory();

  DeepLinkLoggerFactory() {
    super(2);
  }

  @Override
  public final LogoutLinkProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    return new LogoutLinkProcessor((LogoutService) $receiver.f(a0.b(LogoutService.class), null, null));
  }
}
