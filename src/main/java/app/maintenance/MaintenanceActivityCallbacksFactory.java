/*
 * Koin definition body that builds MaintenanceActivityCallbacks. invoke resolves a RouteNavigator
 * and a MaintenanceStatusProvider from the scope by class, with no qualifier or parameters, and
 * passes them to the constructor in that order. The lookup uses the raw RouteNavigator class, so
 * the NavRoute type argument plays no part in finding the router. The definition parameters are
 * only null-checked.
 */
package app.maintenance;

import app.account.RouteNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MaintenanceActivityCallbacksFactory extends Lambda<MaintenanceActivityCallbacks> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MaintenanceActivityCallbacks> {
    public static final MaintenanceActivityCallbacksFactory INSTANCE = new MaintenanceActivityCallbacksFactory();

    MaintenanceActivityCallbacksFactory() {
        super(2);
    }

    @Override
    public final MaintenanceActivityCallbacks invoke(org.koin.core.scope.Scope receiver$0, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MaintenanceActivityCallbacks((RouteNavigator) receiver$0.get(Reflection.getOrCreateKotlinClass(RouteNavigator.class), null, null), (MaintenanceStatusProvider) receiver$0.get(Reflection.getOrCreateKotlinClass(MaintenanceStatusProvider.class), null, null));
    }
}
