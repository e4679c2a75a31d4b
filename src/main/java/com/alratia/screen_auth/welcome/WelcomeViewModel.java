/*
 * Handles the social login result passed on by WelcomeFragment. validate first checks the token
 * and provider, then calls the interactor's social login, and on each emission posts the route to
 * browse workspaces. A missing token or provider fails the stream before the interactor is called,
 * so no route is posted in that case.
 */
package com.alratia.screen_auth.welcome;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.screen_auth.AuthInteractor;

import app.core.navigation.AccountRoute;
import app.account.NavRoute;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewModel extends BaseNavViewModel<AccountRoute> {
    private final AuthInteractor authInteractor;

    public WelcomeViewModel(AuthInteractor authInteractor) {
        this.authInteractor = authInteractor;
    }

    // Emits Unit, or fails when the social token or provider is missing.
    private Observable<Unit> validateTokenObservable(String token, String provider) {
        // fromCallable defers the null check until subscription, so the check runs inside the
        // subscription that subscribeWithLoading manages.
        Observable observable = Observable.fromCallable(new WelcomeViewModel$validateTokenObservable$1<>(token, provider))
                .map(WelcomeViewModel$validateTokenObservable$2.INSTANCE);
        return observable;
    }

    public final void validate(final String token, final String provider) {
        Observable observable = validateTokenObservable(token, provider).flatMap(new Function<Unit, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(Unit it) {
                // This point is reached only after the check has passed, so both values are
                // non-null and these checks do not throw.
                Intrinsics.checkNotNull(token);
                Intrinsics.checkNotNull(provider);
                return authInteractor.loginWithSocial(token, provider);
            }
        });
        subscribeWithLoading(observable, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean success) {
                // The route is posted for every boolean the social login emits, whether it is true
                // or false.
                postRoute(new NavRoute.BrowseWorkspacesRoute(false, 1, null));
                return Unit.INSTANCE;
            }
        });
    }
}
