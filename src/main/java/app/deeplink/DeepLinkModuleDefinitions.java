/*
 * Supplies the body of the deep link Koin module: invoke casts its argument to a Module and calls
 * configure, which declares twelve bean definitions. Each definition pairs a class key with one of
 * the factory instances in this package. The key, not the factory's name, decides what a lookup
 * returns; for example, DeepLinkRouterFactory is bound to SendSlateProcessor and
 * DeepLinkHandlerFactory to DeepLinkRouter. configure only stores the factories without calling
 * them, so each object is built when the container is first asked for it.
 */
package app.deeplink;

import app.deeplink.processor.ConfigLinkProcessor;
import app.deeplink.processor.DeepLinkRouter;
import app.deeplink.processor.FlowLinkProcessor;
import app.deeplink.processor.LoginLinkProcessor;
import app.deeplink.processor.LogoutLinkProcessor;
import app.deeplink.processor.PublicLinkProcessor;
import app.deeplink.processor.RevisionLinkProcessor;
import app.deeplink.processor.SendSlateProcessor;
import app.deeplink.processor.TeamManagementProcessor;
import app.deeplink.processor.WorkspaceMembersProcessor;

import com.alratia.deeplinking.screen.DeepLinkInteractor;
import com.alratia.deeplinking.screen.DeepLinkViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Registers the deep link processors, router and interactor as singletons and the view model as a factory.
final class DeepLinkModuleDefinitions extends Lambda implements Function1 {
  /**
   * One shared instance with no fields, which DeepLinkModule passes to ModuleKt.module.
   */
  public static final DeepLinkModuleDefinitions instance = new DeepLinkModuleDefinitions();

  DeepLinkModuleDefinitions() {
    // Arity 1, because the lambda receives only the Module being configured.
    super(1);
  }

  public final void configure(org.koin.core.module.Module $receiver) {
    // Each block below repeats the same four steps: create a BeanDefinition keyed by a Kotlin
    // class with a null qualifier, attach a factory, set the kind, then declare it on the module.
    // Because no qualifier is given, each class gets a single unnamed binding here.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    DeepLinkRouterFactory sendSlateFactory = DeepLinkRouterFactory.instance;
    org.koin.core.definition.DefinitionFactory qualifier = org.koin.core.definition.DefinitionFactory.INSTANCE;
    // This single Kind.Single value is reused for the first eleven definitions, so each of those
    // classes resolves to one shared instance per container.
    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
    // The class passed here is the lookup key. The factory attached next must return that type,
    // because consumers cast the result of get to it.
    org.koin.core.definition.BeanDefinition sendSlateDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SendSlateProcessor.class));
    sendSlateDefinition.setDefinition(sendSlateFactory);
    sendSlateDefinition.setKind(kind);
    // Options(false, false) keeps the bean lazy and does not let it replace an existing definition
    // for the same key. Every definition in this method uses these same values.
    $receiver.declareDefinition(sendSlateDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkResolverFactory flowLinkFactory = DeepLinkResolverFactory.instance;
    org.koin.core.definition.BeanDefinition flowLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowLinkProcessor.class));
    flowLinkDefinition.setDefinition(flowLinkFactory);
    flowLinkDefinition.setKind(kind);
    $receiver.declareDefinition(flowLinkDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkParserFactory revisionLinkFactory = DeepLinkParserFactory.instance;
    org.koin.core.definition.BeanDefinition revisionLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RevisionLinkProcessor.class));
    revisionLinkDefinition.setDefinition(revisionLinkFactory);
    revisionLinkDefinition.setKind(kind);
    $receiver.declareDefinition(revisionLinkDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkNavigatorFactory teamManagementFactory = DeepLinkNavigatorFactory.instance;
    org.koin.core.definition.BeanDefinition teamManagementDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TeamManagementProcessor.class));
    teamManagementDefinition.setDefinition(teamManagementFactory);
    teamManagementDefinition.setKind(kind);
    $receiver.declareDefinition(teamManagementDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkValidatorFactory workspaceMembersFactory = DeepLinkValidatorFactory.instance;
    org.koin.core.definition.BeanDefinition workspaceMembersDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WorkspaceMembersProcessor.class));
    workspaceMembersDefinition.setDefinition(workspaceMembersFactory);
    workspaceMembersDefinition.setKind(kind);
    $receiver.declareDefinition(workspaceMembersDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkTrackerFactory publicLinkFactory = DeepLinkTrackerFactory.instance;
    org.koin.core.definition.BeanDefinition publicLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PublicLinkProcessor.class));
    publicLinkDefinition.setDefinition(publicLinkFactory);
    publicLinkDefinition.setKind(kind);
    $receiver.declareDefinition(publicLinkDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkAnalyticsFactory loginLinkFactory = DeepLinkAnalyticsFactory.instance;
    org.koin.core.definition.BeanDefinition loginLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoginLinkProcessor.class));
    loginLinkDefinition.setDefinition(loginLinkFactory);
    loginLinkDefinition.setKind(kind);
    $receiver.declareDefinition(loginLinkDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkLoggerFactory logoutLinkFactory = DeepLinkLoggerFactory.instance;
    org.koin.core.definition.BeanDefinition logoutLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LogoutLinkProcessor.class));
    logoutLinkDefinition.setDefinition(logoutLinkFactory);
    logoutLinkDefinition.setKind(kind);
    $receiver.declareDefinition(logoutLinkDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkCacheFactory configLinkFactory = DeepLinkCacheFactory.instance;
    org.koin.core.definition.BeanDefinition configLinkDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConfigLinkProcessor.class));
    configLinkDefinition.setDefinition(configLinkFactory);
    configLinkDefinition.setKind(kind);
    $receiver.declareDefinition(configLinkDefinition, new org.koin.core.definition.Options(false, false));
    // DeepLinkHandlerFactory resolves the nine processor singletons declared above when the router
    // is first requested.
    DeepLinkHandlerFactory routerFactory = DeepLinkHandlerFactory.instance;
    org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DeepLinkRouter.class));
    routerDefinition.setDefinition(routerFactory);
    routerDefinition.setKind(kind);
    $receiver.declareDefinition(routerDefinition, new org.koin.core.definition.Options(false, false));
    // The interactor factory in turn resolves the router, so the first request for the interactor
    // builds the router, then the processors, then their services.
    DeepLinkScreenFactory interactorFactory = DeepLinkScreenFactory.instance;
    org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DeepLinkInteractor.class));
    interactorDefinition.setDefinition(interactorFactory);
    interactorDefinition.setKind(kind);
    $receiver.declareDefinition(interactorDefinition, new org.koin.core.definition.Options(false, false));
    DeepLinkViewModelFactory viewModelFactory = DeepLinkViewModelFactory.instance;
    // The Factory kind makes every request for DeepLinkViewModel build a new instance, while the
    // interactor it receives stays the shared singleton.
    org.koin.core.definition.Kind kind2 = org.koin.core.definition.Kind.Factory;
    org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class));
    viewModelDefinition.setDefinition(viewModelFactory);
    viewModelDefinition.setKind(kind2);
    $receiver.declareDefinition(viewModelDefinition, new org.koin.core.definition.Options(false, false));
    // Only the view model definition is passed to ModuleExtKt.setIsViewModel.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
  }

  /**
   * Adapts configure to Function1. A non-Module argument throws ClassCastException, and the
   * result is always Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object p1) {
    configure((org.koin.core.module.Module) p1);
    return Unit.INSTANCE;
  }
}
