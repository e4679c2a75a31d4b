/*
 * Builds the DeepLinkInteractor for the Koin container from an EncryptedLinkService, a
 * LoginService, the DeepLinkRouter and an AlratiaApi, all resolved from the calling scope. Because
 * the router lookup pulls in every link processor, requesting the interactor creates that whole
 * chain on first use. The interactor is registered as a singleton.
 */
package app.deeplink;

import app.api.AlratiaApi;
import app.login2.LoginService;
import app.deeplink.processor.DeepLinkRouter;

import com.alratia.api_mailer.entities.EncryptedLinkService;
import com.alratia.deeplinking.screen.DeepLinkInteractor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkScreenFactory extends Lambda<DeepLinkInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DeepLinkInteractor> {
  /**
   * One shared instance with no fields, set as the interactor's bean definition.
   */
  public static final DeepLinkScreenFactory instance = new DeepLinkScreenFactory();

  DeepLinkScreenFactory() {
    super(2);
  }

  @Override
  public final DeepLinkInteractor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The four arguments are resolved by position in constructor order. If any lookup lacks a
    // definition, Koin throws and no interactor is built.
    return new DeepLinkInteractor(
        (EncryptedLinkService) $receiver.get(Reflection.getOrCreateKotlinClass(EncryptedLinkService.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
        (DeepLinkRouter) $receiver.get(Reflection.getOrCreateKotlinClass(DeepLinkRouter.class), null, null),
        (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null));
  }
}
