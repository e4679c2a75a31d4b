/*
 * Maps the login state to the first navigation route and exposes the login and logout services it
 * was given. Signed-out users go to AuthRoute. Signed-in users without a workspace subdomain go to
 * BrowseWorkspacesRoute, and the rest go to MainFlowsRoute.
 */
package com.alratia.android.app;

import app.account.NavRoute;
import app.account.PagedSource;
import app.login.AuthStateSource;
import app.logout.LogoutService;
import app.login2.LoginService;
import app.workspace.WorkspaceDomainHolder;

import io.reactivex.Observable;

public final class AuthPagedSource implements PagedSource, AuthStateSource {

    private final LoginService loginManager;
    private final LogoutService logoutManager;
    private final WorkspaceDomainHolder subDomainHolder;

    public AuthPagedSource(
            LoginService loginManager,
            LogoutService logoutManager,
            WorkspaceDomainHolder subDomainHolder) {
        this.loginManager = loginManager;
        this.logoutManager = logoutManager;
        this.subDomainHolder = subDomainHolder;
    }

    @Override
    public LoginService getLoginPresenter() {
        return loginManager;
    }

    @Override
    public LogoutService getSignUpPresenter() {
        return logoutManager;
    }

    @Override
    public Observable<NavRoute> getPagedItems() {
        // Emits a fresh route for every value the logged-in stream emits, reading the subdomain at
        // that moment.
        return isLoggedIn()
                .map(logged -> {
                    if (logged) {
                        // An empty subdomain means no workspace has been chosen yet. For example,
                        // "" gives BrowseWorkspacesRoute and "acme" gives MainFlowsRoute.
                        boolean enterDomainRequired = subDomainHolder.getSubdomain().length() == 0;
                        return enterDomainRequired ?
                                new NavRoute.BrowseWorkspacesRoute(false, 1, null) :
                                new NavRoute.MainFlowsRoute(false, 1, null);
                    } else {
                        return new NavRoute.AuthRoute(false, null, 3, null);
                    }
                });
    }

    /**
     * Delegates to the interface's default implementation, which supplies the stream that
     * getPagedItems maps.
     */
    public Observable<Boolean> isLoggedIn() {
        return AuthStateSource.DefaultImpls.isLoggedIn(this);
    }
}
