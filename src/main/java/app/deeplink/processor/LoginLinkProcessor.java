/*
 * Logs in from a deep link that carries an email, a password and an optional subdomain, then
 * switches organization when a subdomain is given. processLink chains the email login, the
 * organization switch from launchOrganization and a final map to NoneAction. When the credentials
 * are missing it emits NoneAction at once and never contacts the login service.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.analytics3.OrganizationSwitcher;
import app.login2.LoginService;
import app.login2.LoginType;
import app.deeplink.FlowAction;
import com.alratia.utils_android.ext.StringUriKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginLinkProcessor {

    private final OrganizationSwitcher organizationLauncher;
    private final LoginService loginManager;

    public LoginLinkProcessor(OrganizationSwitcher organizationLauncher, LoginService loginManager) {
        Intrinsics.checkNotNullParameter(organizationLauncher, "organizationLauncher");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        this.organizationLauncher = organizationLauncher;
        this.loginManager = loginManager;
    }

    /**
     * Returns the switch for a non-null subdomain; with no subdomain, or if the switcher returns
     * null, it emits one Unit so the chain still reaches its final map.
     */
    private Observable<Unit> launchOrganization(String subdomain) {
        Observable<Unit> launched = subdomain != null ? organizationLauncher.switchOrganization(subdomain) : null;
        return launched != null ? launched : Observable.just(Unit.INSTANCE);
    }

    public Observable<FlowAction.NoneAction> processLink(Uri uri) {
        String email = StringUriKt.getUriParam(uri, "email");
        String password = StringUriKt.getUriParam(uri, "password");
        String subdomain = StringUriKt.getUriParam(uri, "subdomain");
        Observable<FlowAction.NoneAction> result;
        // Email and password must both be present and non-empty, so a link with password= and
        // nothing after it takes the no-login branch.
        if (email == null || (email.length() == 0) || password == null || (password.length() == 0)) {
            result = Observable.just(FlowAction.NoneAction.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "Observable.just(DeepLinkProcessResult.CustomLogin)");
        } else {
            result = loginManager.loginWithEmail(email, password, LoginType.DefaultLoginType.INSTANCE)
                .flatMap(new Function<Boolean, ObservableSource<? extends Unit>>() {
                    @Override
                    public final ObservableSource<? extends Unit> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return launchOrganization(subdomain);
                    }
                })
                .map(UnitToCustomLogin.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "loginManager.login(email\u2026ocessResult.CustomLogin }");
        }
        return result;
    }
}
