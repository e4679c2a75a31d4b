/*
 * Builds a DeepLinkViewModel for the Koin container from the DeepLinkInteractor and a PagedSource,
 * both resolved from the calling scope. The view model is registered with the Factory kind, so
 * each request runs invoke again. Each new view model still receives the same singleton
 * interactor.
 */
package app.deeplink;

import app.account.PagedSource;

import com.alratia.deeplinking.screen.DeepLinkInteractor;
import com.alratia.deeplinking.screen.DeepLinkViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkViewModelFactory extends Lambda<DeepLinkViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DeepLinkViewModel> {
  /**
   * One shared instance with no fields, set as the view model's bean definition.
   */
  public static final DeepLinkViewModelFactory instance = new DeepLinkViewModelFactory();

  DeepLinkViewModelFactory() {
    super(2);
  }

  @Override
  public final DeepLinkViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Only null checks touch the definition parameters; values supplied at lookup time are not
    // passed on.
    Intrinsics.checkNotNullParameter(it, "it");
    return new DeepLinkViewModel((DeepLinkInteractor) $receiver.get(Reflection.getOrCreateKotlinClass(DeepLinkInteractor.class), null, null),
        (PagedSource) $receiver.get(Reflection.getOrCreateKotlinClass(PagedSource.class), null, null));
  }
}
