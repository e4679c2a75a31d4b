package com.alratia.feature_pn.entity;

import app.account.NavRoute;

import kotlin.text.StringsKt;

/**
 * Implementers supply a flow id, and DefaultImpls builds the default route list from it.
 */
public interface NotificationMainRoutable {

    String getFlowId();

    default NavRoute[] getFlowRoutes() {
        return DefaultImpls.getFlowRoutes(this);
    }

    final class DefaultImpls {

        // Always routes to the flows list; adds the flow's slate list when a flow id is set.
        public static NavRoute[] getFlowRoutes(NotificationMainRoutable notificationMainRoutable) {
            NavRoute.MainFlowsRoute mainFlowsRoute = new NavRoute.MainFlowsRoute(false, 1, null);
            String flowId = notificationMainRoutable.getFlowId();
            // isBlank also rejects whitespace, so an id of " " yields only the flows route.
            return !StringsKt.isBlank(flowId) ? new NavRoute[]{mainFlowsRoute, new NavRoute.ListOfPrivavioRoute(flowId, 0, true, false, 10, null)} : new NavRoute[]{mainFlowsRoute};
        }
    }
}
