/*
 * Builds a RevisionLinkProcessor for the Koin container from six dependencies resolved in the
 * calling scope. They are passed by position in this order: LogoutService, LoginService,
 * WorkspaceDomainHolder, AlratiaApi, OrganizationSwitcher and UserRepository.
 * DeepLinkModuleDefinitions binds this factory to the RevisionLinkProcessor key as a singleton.
 */
package app.deeplink;

import app.api.AlratiaApi;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.processor.RevisionLinkProcessor;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkParserFactory extends Lambda<RevisionLinkProcessor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RevisionLinkProcessor> {
  /**
   * One shared instance with no fields, given to the bean definition.
   */
  public static final DeepLinkParserFactory instance = new DeepLinkParserFactory();

  DeepLinkParserFactory() {
    super(2);
  }

  @Override
  public final RevisionLinkProcessor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    // Null arguments throw before any lookup. The definition parameters are never read, so
    // parameters supplied at lookup time cannot vary the processor.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Each lookup uses no qualifier. If any of the six types lacks a definition, Koin throws and
    // the processor is not built.
    return new RevisionLinkProcessor((LogoutService) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null),
        (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
        (WorkspaceDomainHolder) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
        (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null),
        (OrganizationSwitcher) $receiver.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
        (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
  }
}
