package app.deeplink;

import app.account.PagedSource;

import com.alratia.deeplinking.screen.DeepLinkInteractor;
import com.alratia.deeplinking.screen.DeepLinkViewModel;

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DeepLinkViewModel. DeepLinkModuleDefinitions registers it with kind Factory, unlike the
 * Single kind given to every other definition there.
 */
final class DeepLinkViewModelFactory extends Lambda<DeepLinkViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, DeepLinkViewModel> {
  public static final DeepLinkViewModelFactory instance = new DeepLinkViewModelFactory();

  DeepLinkViewModelFactory() {
    super(2);
  }

  @Override
  public final DeepLinkViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    return new DeepLinkViewModel((DeepLinkInteractor) $receiver.f(a0.b(DeepLinkInteractor.class), null, null),
        (PagedSource) $receiver.f(a0.b(PagedSource.class), null, null));
  }
}
