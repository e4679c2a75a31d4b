/*
 * Turns an incoming deep link into an Observable of FlowAction by choosing one processor for it.
 * route dispatches on the URI authority alone, sending login, logout and environment links to
 * their own processors. routeLink tests the full link string against each processor's predicate in
 * a fixed order and gives the first match the parsed Uri. Both entry points share only the
 * injected processors. A link that nothing claims comes back as an Observable failing with
 * LinkIsNotSupported, not as a thrown exception.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.auth.sso.OrganizationLinkHandler;
import app.deeplink.FlowAction;
import app.deeplink.LinkIsNotSupported;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkRouter {
  private final SendSlateProcessor sendSlateProcessor;
  private final FlowLinkProcessor inviteToFlowProcessor;
  private final RevisionLinkProcessor slateCreatedByBotProcessor;
  private final TeamManagementProcessor teamManagementProcessor;
  private final WorkspaceMembersProcessor workspaceMembersUpdateProcessor;
  private final PublicLinkProcessor publicLinkProcessor;
  private final LoginLinkProcessor customLoginProcessor;
  private final ConfigLinkProcessor customConfigProcessor;
  private final LogoutLinkProcessor customLogoutProcessor;

  /**
   * Each of the nine processors is null-checked, so a missing dependency fails at construction and
   * not later inside a routing call.
   */
  public DeepLinkRouter(SendSlateProcessor sendSlateProcessor, FlowLinkProcessor inviteToFlowProcessor, RevisionLinkProcessor slateCreatedByBotProcessor, TeamManagementProcessor teamManagementProcessor, WorkspaceMembersProcessor workspaceMembersUpdateProcessor, PublicLinkProcessor publicLinkProcessor, LoginLinkProcessor customLoginProcessor, ConfigLinkProcessor customConfigProcessor, LogoutLinkProcessor customLogoutProcessor) {
    Intrinsics.checkNotNullParameter(sendSlateProcessor, "sendSlateProcessor");
    Intrinsics.checkNotNullParameter(inviteToFlowProcessor, "inviteToFlowProcessor");
    Intrinsics.checkNotNullParameter(slateCreatedByBotProcessor, "slateCreatedByBotProcessor");
    Intrinsics.checkNotNullParameter(teamManagementProcessor, "teamManagementProcessor");
    Intrinsics.checkNotNullParameter(workspaceMembersUpdateProcessor, "workspaceMembersUpdateProcessor");
    Intrinsics.checkNotNullParameter(publicLinkProcessor, "publicLinkProcessor");
    Intrinsics.checkNotNullParameter(customLoginProcessor, "customLoginProcessor");
    Intrinsics.checkNotNullParameter(customConfigProcessor, "customConfigProcessor");
    Intrinsics.checkNotNullParameter(customLogoutProcessor, "customLogoutProcessor");

    this.sendSlateProcessor = sendSlateProcessor;
    this.inviteToFlowProcessor = inviteToFlowProcessor;
    this.slateCreatedByBotProcessor = slateCreatedByBotProcessor;
    this.teamManagementProcessor = teamManagementProcessor;
    this.workspaceMembersUpdateProcessor = workspaceMembersUpdateProcessor;
    this.publicLinkProcessor = publicLinkProcessor;
    this.customLoginProcessor = customLoginProcessor;
    this.customConfigProcessor = customConfigProcessor;
    this.customLogoutProcessor = customLogoutProcessor;
  }

  public final Observable<? extends FlowAction> route(@NotNull Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    // getAuthority is null for links with no authority part, such as opaque URIs; that case falls
    // through to the error result like any unmatched authority, and the switch compares exact,
    // case-sensitive strings.
    String authority = uri.getAuthority();
    if (authority != null) {
      switch (authority) {
        case "login.as":
          return customLoginProcessor.processLink(uri);
        case "logout.as":
          return customLogoutProcessor.processLink(uri);
        case "env.as":
          return customConfigProcessor.processLink(uri);
      }
    }

    String uriString = uri.toString();
    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
    Observable error = Observable.error(new LinkIsNotSupported(uriString));
    Intrinsics.checkNotNullExpressionValue(error, "Observable.error(LinkIsN…upported(uri.toString()))");
    return error;
  }

  public final Observable<? extends FlowAction> routeLink(@NotNull String link) {
    Intrinsics.checkNotNullParameter(link, "link");
    Uri uri = Uri.parse(link);
    Observable result;
    // Send-slate links are tested first and go to processLink directly, not through the
    // OrganizationLinkHandler path shared by the next four branches.
    if (sendSlateProcessor.isSendSlateLink(link)) {
      SendSlateProcessor sendSlate = sendSlateProcessor;
      Intrinsics.checkNotNullExpressionValue(uri, "uri");
      result = sendSlate.processLink(uri);
    } else {
      OrganizationLinkHandler handler;
      if (inviteToFlowProcessor.isPublicSlateLink(link)) {
        handler = inviteToFlowProcessor;
      } else if (slateCreatedByBotProcessor.isRevisionLink(link)) {
        handler = slateCreatedByBotProcessor;
      } else if (teamManagementProcessor.isManagementLink(link)) {
        handler = teamManagementProcessor;
      } else if (workspaceMembersUpdateProcessor.isWorkspaceLink(link)) {
        handler = workspaceMembersUpdateProcessor;
      } else {
        // Public links are the last candidate; a rejected link is reported with the raw string
        // rather than the parsed Uri.
        if (!publicLinkProcessor.isPublicLink(link)) {
          Observable unsupported = Observable.error(new LinkIsNotSupported(link));
          Intrinsics.checkNotNullExpressionValue(unsupported, "Observable.error(LinkIsNotSupported(link))");
          return unsupported;
        }

        PublicLinkProcessor publicProcessor = publicLinkProcessor;
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // Public links return straight from processPublicLink and skip handleDeepLink, unlike the
        // four handler branches.
        return publicProcessor.processPublicLink(uri);
      }

      Intrinsics.checkNotNullExpressionValue(uri, "uri");
      // handler holds whichever of the four OrganizationLinkHandler subclasses matched; all of
      // them go through the same handleDeepLink call on the parsed Uri.
      result = handler.handleDeepLink(uri);
    }

    return result;
  }
}
