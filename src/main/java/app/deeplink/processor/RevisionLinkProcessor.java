/*
 * Recognises links to a specific revision and converts them into a ViewSlateAction. The six
 * dependencies pass unchanged to OrganizationLinkHandler, and this subclass adds only link
 * matching and Uri parsing.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.analytics3.OrganizationSwitcher;
import app.api.AlratiaApi;
import app.auth.sso.OrganizationLinkHandler;
import app.deeplink.FlowAction;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class RevisionLinkProcessor extends OrganizationLinkHandler<FlowAction.ViewSlateAction> {
  public RevisionLinkProcessor(LogoutService logoutManager, LoginService loginManager, WorkspaceDomainHolder subDomainHolder, AlratiaApi apiHelper, OrganizationSwitcher organizationLauncher, UserRepository userRepository) {
    super(logoutManager, loginManager, subDomainHolder, apiHelper, organizationLauncher, userRepository);
  }

  public boolean isRevisionLink(@NotNull String link) {
    Intrinsics.checkNotNullParameter(link, "link");
    // Case-sensitive substring test over the whole string, so dm/revision matches in the path,
    // query or fragment alike.
    return StringsKt.contains(link, "dm/revision", false);
  }

  @Override
  public Observable<FlowAction.ViewSlateAction> handleUri(@NotNull Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    // Parsing is deferred to RevisionCallable, so a malformed path surfaces as an error on
    // subscription, not as an exception from handleUri.
    Observable<FlowAction.ViewSlateAction> result = Observable.fromCallable(new RevisionCallable(uri));
    Intrinsics.checkNotNullExpressionValue(result, "Observable.fromCallable …Id, revisionId)\n        }");
    return result;
  }
}
