/*
 * Koin definition body that builds MaintenanceViewModel with no dependencies, ignoring the scope
 * and parameters beyond null checks. MaintenanceModuleDefinition registers it with kind Factory,
 * so every request creates a new view model.
 */
package app.maintenance;

import com.alratia.screen_maintenance.mvvm.MaintenanceViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MaintenanceViewModelFactory extends Lambda<MaintenanceViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MaintenanceViewModel> {
    public static final MaintenanceViewModelFactory INSTANCE = new MaintenanceViewModelFactory();

    MaintenanceViewModelFactory() {
        super(2);
    }

    @Override
    public final MaintenanceViewModel invoke(org.koin.core.scope.Scope receiver$0, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MaintenanceViewModel();
    }
}
