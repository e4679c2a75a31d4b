/*
 * Handles flow deep links through the organization link base class: handleUri takes a flow id and
 * a user hash from the path, fetches the user by that token pair, takes the user's flow and wraps
 * it in an OpenFlowAction. Access-denied errors on the way surface as DeepLinkParseException, and
 * other errors pass through unchanged.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.analytics3.OrganizationSwitcher;
import app.api.AlratiaApi;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.deeplink.FlowAction;
import app.auth.sso.OrganizationLinkHandler;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlowLinkProcessor extends OrganizationLinkHandler<FlowAction.OpenFlowAction> {

    public FlowLinkProcessor(LogoutService logoutManager, LoginService loginManager,
                             WorkspaceDomainHolder subDomainHolder, AlratiaApi apiHelper,
                             OrganizationSwitcher organizationLauncher,
                             UserRepository userRepository) {
        super(logoutManager, loginManager, subDomainHolder, apiHelper, organizationLauncher, userRepository);
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(subDomainHolder, "subDomainHolder");
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(organizationLauncher, "organizationLauncher");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    }

    @Override
    public Observable<FlowAction.OpenFlowAction> handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Path segments are read by position, index 2 as the flow id and index 4 as the user hash,
        // so a path such as /a/b/F/c/H yields F and H, while one with fewer than five segments
        // throws IndexOutOfBoundsException.
        String flowId = uri.getPathSegments().get(2);
        String userHash = uri.getPathSegments().get(4);

        // The fallback sits after UserToFlowMapper, so it also covers a failure in that mapping,
        // and before the last map, so only a real flow becomes an action.
        return getApiHelper().getUserByToken(flowId, userHash)
                .map(UserToFlowMapper.INSTANCE)
                .onErrorResumeNext(ErrorToFlowFallback.INSTANCE)
                .map(FlowToOpenFlowMapper.INSTANCE);
    }

    /**
     * The check is case-sensitive and returns true only when the link contains both v1/privavio
     * and /public, in any position.
     */
    public boolean isPublicSlateLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        return StringsKt.contains(link, "v1/privavio", false) &&
                StringsKt.contains(link, "/public", false);
    }
}
