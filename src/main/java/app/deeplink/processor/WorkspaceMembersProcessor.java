/*
 * Treats bare workspace links and login links as a request to close, answering them with a
 * CloseAction and no network work.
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

import org.jetbrains.annotations.NotNull;

public final class WorkspaceMembersProcessor extends OrganizationLinkHandler<FlowAction.CloseAction> {
    public WorkspaceMembersProcessor(LogoutService logoutManager, LoginService loginManager, WorkspaceDomainHolder subDomainHolder, AlratiaApi apiHelper, OrganizationSwitcher organizationLauncher, UserRepository userRepository) {
        super(logoutManager, loginManager, subDomainHolder, apiHelper, organizationLauncher, userRepository);
    }

    public boolean isWorkspaceLink(@NotNull String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Uri uri = Uri.parse(link);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        CharSequence path = uri.getPath();
        boolean isLogin = Intrinsics.areEqual(path, "/login");
        int isPathBlank = path == null || path.length() == 0 ? 1 : 0;
        return isLogin || isPathBlank != 0;
    }

    @Override
    public Observable<FlowAction.CloseAction> handleUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Observable.just emits the shared CloseAction instance once and completes, whatever the
        // Uri contains.
        Observable<FlowAction.CloseAction> result = Observable.just(FlowAction.CloseAction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "Observable.just(DeepLink…cessResult.OpenWorkspace)");
        return result;
    }
}
