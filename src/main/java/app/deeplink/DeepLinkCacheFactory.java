package app.deeplink;

import app.config.AppSettings;
import app.deeplink.processor.ConfigLinkProcessor;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this builds ConfigLinkProcessor, whose only dependency is AppSettings.
 */
final class DeepLinkCacheFactory extends Lambda<ConfigLinkProcessor> implements Function2<l.b.c.m.a, l.b.c.j.a, ConfigLinkProcessor> {
  public static final DeepLinkCacheFactory instance = new DeepLinkCacheFactory();

  DeepLinkCacheFactory() {
    super(2);
  }

  @Override
  public final ConfigLinkProcessor invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    return new ConfigLinkProcessor((AppSettings) $receiver.f(a0.b(AppSettings.class), null, null));
  }
}
