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

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Registers the deep link processors, router and interactor as singletons and the view model as a factory.
final class DeepLinkModuleDefinitions extends Lambda implements Function1 {
  public static final DeepLinkModuleDefinitions instance = new DeepLinkModuleDefinitions();

  DeepLinkModuleDefinitions() {
    super(1);
  }

  /**
   * Registers twelve definitions in dependency order: nine processors, then the router that takes
   * all nine, then the interactor that takes the router, then the view model that takes the
   * interactor.
   */
  public final void configure(l.b.c.i.a $receiver) {
    k_2.e($receiver, "$receiver");
    DeepLinkRouterFactory sendSlateFactory = DeepLinkRouterFactory.instance;
    l.b.c.e.c_2 qualifier = l.b.c.e.c_2.a;
    // This single kind value, Single, is shared by the first eleven definitions; only the view
    // model uses kind2.
    l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
    // The class given here must match what the factory returns. DeepLinkHandlerFactory and the
    // other factories request each type by this same class.
    l.b.c.e.b_2 sendSlateDefinition = new l.b.c.e.b_2<>(null, null, a0.b(SendSlateProcessor.class));
    sendSlateDefinition.n(sendSlateFactory);
    sendSlateDefinition.o(kind);
    $receiver.a(sendSlateDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkResolverFactory flowLinkFactory = DeepLinkResolverFactory.instance;
    l.b.c.e.b_2 flowLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(FlowLinkProcessor.class));
    flowLinkDefinition.n(flowLinkFactory);
    flowLinkDefinition.o(kind);
    $receiver.a(flowLinkDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkParserFactory revisionLinkFactory = DeepLinkParserFactory.instance;
    l.b.c.e.b_2 revisionLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(RevisionLinkProcessor.class));
    revisionLinkDefinition.n(revisionLinkFactory);
    revisionLinkDefinition.o(kind);
    $receiver.a(revisionLinkDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkNavigatorFactory teamManagementFactory = DeepLinkNavigatorFactory.instance;
    l.b.c.e.b_2 teamManagementDefinition = new l.b.c.e.b_2<>(null, null, a0.b(TeamManagementProcessor.class));
    teamManagementDefinition.n(teamManagementFactory);
    teamManagementDefinition.o(kind);
    $receiver.a(teamManagementDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkValidatorFactory workspaceMembersFactory = DeepLinkValidatorFactory.instance;
    l.b.c.e.b_2 workspaceMembersDefinition = new l.b.c.e.b_2<>(null, null, a0.b(WorkspaceMembersProcessor.class));
    workspaceMembersDefinition.n(workspaceMembersFactory);
    workspaceMembersDefinition.o(kind);
    $receiver.a(workspaceMembersDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkTrackerFactory publicLinkFactory = DeepLinkTrackerFactory.instance;
    l.b.c.e.b_2 publicLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(PublicLinkProcessor.class));
    publicLinkDefinition.n(publicLinkFactory);
    publicLinkDefinition.o(kind);
    $receiver.a(publicLinkDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkAnalyticsFactory loginLinkFactory = DeepLinkAnalyticsFactory.instance;
    l.b.c.e.b_2 loginLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(LoginLinkProcessor.class));
    loginLinkDefinition.n(loginLinkFactory);
    loginLinkDefinition.o(kind);
    $receiver.a(loginLinkDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkLoggerFactory logoutLinkFactory = DeepLinkLoggerFactory.instance;
    l.b.c.e.b_2 logoutLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(LogoutLinkProcessor.class));
    logoutLinkDefinition.n(logoutLinkFactory);
    logoutLinkDefinition.o(kind);
    $receiver.a(logoutLinkDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkCacheFactory configLinkFactory = DeepLinkCacheFactory.instance;
    l.b.c.e.b_2 configLinkDefinition = new l.b.c.e.b_2<>(null, null, a0.b(ConfigLinkProcessor.class));
    configLinkDefinition.n(configLinkFactory);
    configLinkDefinition.o(kind);
    $receiver.a(configLinkDefinition, new l.b.c.e.e_2(false, false));
    // Registered after all nine processors that DeepLinkHandlerFactory passes to the
    // DeepLinkRouter constructor.
    DeepLinkHandlerFactory routerFactory = DeepLinkHandlerFactory.instance;
    l.b.c.e.b_2 routerDefinition = new l.b.c.e.b_2<>(null, null, a0.b(DeepLinkRouter.class));
    routerDefinition.n(routerFactory);
    routerDefinition.o(kind);
    $receiver.a(routerDefinition, new l.b.c.e.e_2(false, false));
    // Registered after the router, which DeepLinkScreenFactory requests for the interactor.
    DeepLinkScreenFactory interactorFactory = DeepLinkScreenFactory.instance;
    l.b.c.e.b_2 interactorDefinition = new l.b.c.e.b_2<>(null, null, a0.b(DeepLinkInteractor.class));
    interactorDefinition.n(interactorFactory);
    interactorDefinition.o(kind);
    $receiver.a(interactorDefinition, new l.b.c.e.e_2(false, false));
    DeepLinkViewModelFactory viewModelFactory = DeepLinkViewModelFactory.instance;
    // The view model gets Factory instead of the Single kind used above.
    l.b.c.e.d_2 kind2 = l.b.c.e.d_2.Factory;
    l.b.c.e.b_2 viewModelDefinition = new l.b.c.e.b_2<>(null, null, a0.b(DeepLinkViewModel.class));
    viewModelDefinition.n(viewModelFactory);
    viewModelDefinition.o(kind2);
    // This is the only definition added with the four-argument e_2 form; every other one uses two
    // arguments.
    $receiver.a(viewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
    // Only the view model definition is passed to l.b.b.a.c.a.a.
    l.b.b.a.c.a.a(viewModelDefinition);
  }

  /**
   * Adapts configure to Function1. A non-l.b.c.i.a argument throws ClassCastException, and the
   * result is always Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object p1) {
    configure((l.b.c.i.a) p1);
    return Unit.INSTANCE;
  }
}
