/*
 * Turns a resolved deep link into navigation events for DeepLinkActivity. handleIntent subscribes
 * with loading to the interactor's FlowAction stream, and maps each action to a route stack, a
 * fallback to the first route, or a back event. navigateFirstRoute loads routes from
 * firstRouteProvider and posts each one.
 */
package com.alratia.deeplinking.screen;

import android.content.Intent;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.deeplink.ActionProvider;
import app.deeplink.FlowAction;
import app.account.NavRoute;
import app.account.PagedSource;
import app.livedata.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DeepLinkViewModel extends BaseViewModel {
    /**
     * Posted with no value on CloseAction or BackAction; the activity closes its screen when it
     * observes one.
     */
    private final SingleLiveEvent<Unit> backEvent = new SingleLiveEvent<>();
    private final DeepLinkInteractor interactor;
    private final PagedSource firstRouteProvider;

    public DeepLinkViewModel(DeepLinkInteractor interactor, PagedSource firstRouteProvider) {
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(firstRouteProvider, "firstRouteProvider");
        this.interactor = interactor;
        this.firstRouteProvider = firstRouteProvider;
    }

    /**
     * Static bridges used by the local handler classes to post one route or a whole route stack.
     */
    public static final void navigateRoute(DeepLinkViewModel model, NavRoute route) {
        model.postRoute(route);
    }

    public static final void navigateRoutes(DeepLinkViewModel model, List list) {
        model.postRouteStack(list);
    }

    public final SingleLiveEvent<Unit> getBackEvent() {
        return this.backEvent;
    }

    public final void handleIntent(Intent intent) {
        final class DeepLinkTypeHandler extends Lambda implements Function1 {
            DeepLinkTypeHandler() {
                super(1);
            }

            public final void handle(FlowAction deepLinkType) {
                Intrinsics.checkParameterIsNotNull(deepLinkType, "deepLinkType");
                // These six actions lead to navigation only if the action also implements
                // ActionProvider and returns a non-null route list. Otherwise nothing is posted.
                if (deepLinkType instanceof FlowAction.FillSlateAction || deepLinkType instanceof FlowAction.FillSlatePublicLinkAction
                        || deepLinkType instanceof FlowAction.OpenFlowAction || deepLinkType instanceof FlowAction.ViewSlateAction
                        || deepLinkType instanceof FlowAction.OpenFlows || deepLinkType instanceof FlowAction.OpenMain) {
                    ActionProvider provider = (ActionProvider) (!(deepLinkType instanceof ActionProvider) ? null : deepLinkType);
                    if (provider != null) {
                        List<NavRoute> list = provider.routes();
                        if (list != null) {
                            DeepLinkViewModel.navigateRoutes(DeepLinkViewModel.this, list);
                        }
                    }
                } else if (deepLinkType instanceof FlowAction.NoneAction || deepLinkType instanceof FlowAction.EmptyAction) {
                    // None and Empty actions fall back to the first route.
                    DeepLinkViewModel.this.navigateFirstRoute();
                } else if (deepLinkType instanceof FlowAction.CloseAction || deepLinkType instanceof FlowAction.BackAction) {
                    // Close and Back post a null event. Any other FlowAction type matches no
                    // branch and is dropped.
                    DeepLinkViewModel.this.getBackEvent().postNull();
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((FlowAction) o);
                return Unit.INSTANCE;
            }
        }
        // The handler runs once for each FlowAction the interactor emits, so one intent can
        // trigger several navigations.
        subscribeWithLoading(this.interactor.resolveIntent(intent), new DeepLinkTypeHandler());
    }

    public final void navigateFirstRoute() {
        final class FirstRouteHandler extends Lambda implements Function1 {
            FirstRouteHandler() {
                super(1);
            }

            public final void handle(NavRoute route) {
                Intrinsics.checkParameterIsNotNull(route, "route");
                DeepLinkViewModel.navigateRoute(DeepLinkViewModel.this, route);
            }

            @Override
            public Object invoke(Object o) {
                handle((NavRoute) o);
                return Unit.INSTANCE;
            }
        }
        // Every route the provider emits is posted separately with postRoute, in the order
        // received.
        subscribeWithLoading(this.firstRouteProvider.getPagedItems(), new FirstRouteHandler());
    }
}
