/*
 * Fetches maintenance status from AlratiaApi and reduces it to one MaintenanceStatus through the
 * filter and mapper steps.
 */
package app.maintenance;

import app.api.AlratiaApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceStatusProvider {
    private final AlratiaApi apiHelper;

    public MaintenanceStatusProvider(AlratiaApi apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
    }

    // Keeps the Android entries and maps the last one, if any, to a status.
    public final Single<MaintenanceStatus> getStatus() {
        // firstOrError yields a Single of the first mapped value; if the source emits nothing, the
        // Single fails instead of producing Off.
        Single status = this.apiHelper.getMaintenanceStatus().map(MaintenanceStatusFilter.INSTANCE).map(MaintenanceStatusMapper.INSTANCE).firstOrError();
        Intrinsics.checkNotNullExpressionValue(status, "apiHelper.getMaintenance\u2026tus.Off\n                }");
        return status;
    }
}
