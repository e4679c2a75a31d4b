/*
 * Base for deep-link handlers that first make sure the app is on the organization named by the
 * link's host, then delegate to handleUri. handleDeepLink takes the first host label as the
 * subdomain. It builds a chain that requires a logged-in user, compares that subdomain with the
 * one held by the subdomain holder, and switches organization only when they differ. If any step
 * errors, including handleUri, it switches back synchronously to the subdomain that was active
 * when handleDeepLink was called, and only then does the error reach the subscriber.
 */
package app.auth.sso;

import android.net.Uri;

import app.api.AlratiaApi;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.analytics3.OrganizationSwitcher;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class OrganizationLinkHandler<T> extends BaseAutoLogin<T> {

    public OrganizationLinkHandler(
            LogoutService logoutManager,
            LoginService loginManager,
            WorkspaceDomainHolder subDomainHolder,
            AlratiaApi apiHelper,
            OrganizationSwitcher organizationLauncher,
            final UserRepository userRepository
    ) {
        super(logoutManager, loginManager, subDomainHolder, apiHelper, organizationLauncher,
                userRepository
        );

    }

    /**
     * Builds the pre-check stream. It errors with UserNotLoggedIn when logged out, emits Unit
     * without switching when the subdomain already matches, and otherwise emits whatever the
     * organization switch emits.
     */
    private Observable<Unit> ensureOrganizationForSubDomain(final String subdomain) {
        final class LoggedInCheck extends Lambda<Observable<Unit>> implements Function0<Observable<Unit>> {
            LoggedInCheck() {
                super(0);
            }

            public final Observable<Unit> invoke() {
                Observable result = isLoggedIn()
                        .map(LoginRequiredCheck.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(result, "isLoggedIn()\n           \u2026throw UserNotLoggedIn() }");
                return result;
            }
        }

        final LoggedInCheck loggedInCheck = new LoggedInCheck();

        // Both helpers capture this handler and the target subdomain. The comparison runs at
        // emission time and reads the holder's value at that moment.
        SubDomainChangedCheck subDomainChanged = new SubDomainChangedCheck(this, subdomain);

        final SubDomainSwitchAction switchAction = new SubDomainSwitchAction(this, subdomain);

        // Switches the organization only when the link points to another subdomain
        Observable result = loggedInCheck.invoke()
                .map(new SubDomainChangeFilter(subDomainChanged))
                .flatMap(new SubDomainSwitchChain(switchAction));
        Intrinsics.checkNotNullExpressionValue(result, "checkIsLoggedIn()\n      \u2026lse Unit.asObservable() }");

        return result;
    }


    public Observable<T> handleDeepLink(final Uri uri) {
        final String currentSubdomain;
        Intrinsics.checkNotNullParameter(uri, "uri");

        // The host is required: a URI without one fails the non-null check and throws before any
        // stream is built.
        String host = uri.getHost();
        Intrinsics.checkNotNull(host);
        Intrinsics.checkNotNullExpressionValue(host, "uri.host!!");

        // Keeps the text before the first dot, or the whole host when there is no dot; for
        // example, a.b.c gives a, and localhost gives localhost.
        final String hostSubdomain = StringsKt.substringBefore(host, ".", host);

        // Read eagerly, before subscription, so the rollback target is the subdomain active when
        // the handler was called, not the one a later switch sets.
        currentSubdomain = getSubDomainHolder().getSubdomain();
        Observable<T> result = this.ensureOrganizationForSubDomain(hostSubdomain)
                .flatMap(new Function<Unit, ObservableSource<T>>() {
                    @Override
                    public final ObservableSource<T> apply(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Runs only after the pre-check emitted, so handleUri sees the
                        // organization for the link's subdomain.
                        return OrganizationLinkHandler.this.handleUri(uri);
                    }
                })
                // On failure the previously active subdomain is restored
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // blockingFirst waits for the switch back to emit before the error
                        // continues downstream. This rollback also runs when the login check
                        // failed and no switch happened.
                        getOrganizationLauncher()
                                .switchOrganization(currentSubdomain)
                                .blockingFirst();
                    }
                });

        Intrinsics.checkNotNullExpressionValue(result, "launchOrganizationForLog\u2026domain).blockingFirst() }");
        return result;
    }


    /**
     * Subclasses handle the link itself; it is called once for each Unit the pre-check emits.
     */
    public abstract Observable<T> handleUri(Uri uri);
}
