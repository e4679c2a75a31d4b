/*
 * Koin definition body that builds MaintenanceStatusProvider. invoke resolves AlratiaApi from the
 * scope by class, with no qualifier or parameters, and passes it to the constructor. The
 * definition parameters are only null-checked. MaintenanceModuleDefinition registers this builder
 * with kind Single, so the provider it builds is shared.
 */
package app.maintenance;

import app.api.AlratiaApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MaintenanceStatusProviderFactory extends Lambda<MaintenanceStatusProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MaintenanceStatusProvider> {
    public static final MaintenanceStatusProviderFactory INSTANCE = new MaintenanceStatusProviderFactory();

    MaintenanceStatusProviderFactory() {
        super(2);
    }

    @Override
    public final MaintenanceStatusProvider invoke(org.koin.core.scope.Scope receiver$0, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MaintenanceStatusProvider((AlratiaApi) receiver$0.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null));
    }
}
