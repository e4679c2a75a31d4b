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

import i.c0.d.a0;
import i.c0.d.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the DeepLinkRouter from the nine link processors, each requested from the receiver by its
 * class.
 */
final class DeepLinkHandlerFactory extends Lambda<DeepLinkRouter> implements Function2<l.b.c.m.a, l.b.c.j.a, DeepLinkRouter> {
  public static final DeepLinkHandlerFactory instance = new DeepLinkHandlerFactory();

  DeepLinkHandlerFactory() {
    super(2);
  }

  /**
   * Only $receiver supplies the processors; the second argument is passed to k_2.e and read
   * nowhere else.
   */
  @Override
  public final DeepLinkRouter invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
    k_2.e($receiver, "$receiver");
    k_2.e(it, "it");
    // Keep argument order in step with the DeepLinkRouter constructor. Each class named here is
    // registered in DeepLinkModuleDefinitions ahead of the router, and a lookup returning another
    // type fails the cast.
    return new DeepLinkRouter((SendSlateProcessor) $receiver.f(a0.b(SendSlateProcessor.class), null, null),
        (FlowLinkProcessor) $receiver.f(a0.b(FlowLinkProcessor.class), null, null),
        (RevisionLinkProcessor) $receiver.f(a0.b(RevisionLinkProcessor.class), null, null),
        (TeamManagementProcessor) $receiver.f(a0.b(TeamManagementProcessor.class), null, null),
        (WorkspaceMembersProcessor) $receiver.f(a0.b(WorkspaceMembersProcessor.class), null, null),
        (PublicLinkProcessor) $receiver.f(a0.b(PublicLinkProcessor.class), null, null),
        (LoginLinkProcessor) $receiver.f(a0.b(LoginLinkProcessor.class), null, null),
        (ConfigLinkProcessor) $receiver.f(a0.b(ConfigLinkProcessor.class), null, null),
        (LogoutLinkProcessor) $receiver.f(a0.b(LogoutLinkProcessor.class), null, null));
  }
}
