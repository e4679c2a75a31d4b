/*
 * Supplies navigation routes; the nested helper's default screen is always a new main-flows route,
 * whatever provider is passed.
 */
package app.deeplink;

import app.account.NavRoute;

import java.util.List;

public interface ActionProvider {
    List<NavRoute> routes();

    final class DefaultActions {
        public static NavRoute createDefaultScreen(ActionProvider actionProvider) {
            return new NavRoute.MainFlowsRoute(true);
        }
    }
}
