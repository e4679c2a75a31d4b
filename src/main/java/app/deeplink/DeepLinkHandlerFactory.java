/*
 * Assembles the DeepLinkRouter for the Koin container from nine link processors, each resolved
 * from the calling scope. The processors are passed by position, so the order of the lookups here
 * must match the router's constructor. Each processor is a singleton declared in
 * DeepLinkModuleDefinitions, so the router gets the same instances as any other consumer in that
 * container.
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

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeepLinkHandlerFactory extends Lambda<DeepLinkRouter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DeepLinkRouter> {
  /**
   * One shared instance with no fields, which is set as the definition for the DeepLinkRouter key.
   */
  public static final DeepLinkHandlerFactory instance = new DeepLinkHandlerFactory();

  DeepLinkHandlerFactory() {
    super(2);
  }

  @Override
  public final DeepLinkRouter invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // The definition parameters are null-checked but never read, so values supplied at lookup time
    // do not change the router that is built.
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolving the router resolves, and on first use creates, all nine processors and their own
    // dependencies. A missing definition for any one of them makes the whole lookup throw.
    return new DeepLinkRouter((SendSlateProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(SendSlateProcessor.class), null, null),
        (FlowLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(FlowLinkProcessor.class), null, null),
        (RevisionLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(RevisionLinkProcessor.class), null, null),
        (TeamManagementProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(TeamManagementProcessor.class), null, null),
        (WorkspaceMembersProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceMembersProcessor.class), null, null),
        (PublicLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(PublicLinkProcessor.class), null, null),
        (LoginLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(LoginLinkProcessor.class), null, null),
        (ConfigLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(ConfigLinkProcessor.class), null, null),
        (LogoutLinkProcessor) $receiver.get(Reflection.getOrCreateKotlinClass(LogoutLinkProcessor.class), null, null));
  }
}
