/*
 * Drives splash navigation: it subscribes to the injected PagedSource's paged items and posts each
 * emitted NavRoute through BaseViewModel. Only start sets up the subscription, so nothing is
 * posted until SplashActivity calls it.
 */
package com.alratia.screen_splash;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.account.NavRoute;
import app.account.PagedSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends BaseViewModel {

	private final PagedSource firstRouteProvider;

	public SplashViewModel(final PagedSource firstRouteProvider) {
		Intrinsics.checkNotNullParameter(firstRouteProvider, "firstRouteProvider");
		this.firstRouteProvider = firstRouteProvider;
	}

	// Navigates to the first route once the provider emits it
	public final void start() {

		// Each item passed to this callback is posted as a route, so a source that emits more than
		// once causes more than one postRoute call.
		subscribeBy(firstRouteProvider.getPagedItems(), new Function1<NavRoute, Unit>() {
			@Override
			public Unit invoke(NavRoute route) {
				Intrinsics.checkNotNullParameter(route, "route");
				SplashViewModel.openRoute(SplashViewModel.this, route);
				return Unit.INSTANCE;
			}
		});
	}

	public static final void openRoute(SplashViewModel model, final NavRoute route) {
		// Static helper the callback uses to reach postRoute through the model instance.
		model.postRoute(route);
	}
}
