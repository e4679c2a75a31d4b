package app.maintenance;

import app.api.ApiHelper;

import f.b.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceStatusProvider {
    private final ApiHelper apiHelper;

    public MaintenanceStatusProvider(ApiHelper apiHelper) {
        Intrinsics.e(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
    }

    // Keeps the Android entries and maps the last one, if any, to a status.
    public final f_2<MaintenanceStatus> getStatus() {
        // Filter first, then map: when there are no Android entries the result is Off, even if
        // other platforms report maintenance.
        f_2 status = this.apiHelper.getMaintenanceStatus().I(MaintenanceStatusFilter.INSTANCE).I(MaintenanceStatusMapper.INSTANCE);
        Intrinsics.d(status, "apiHelper.getMaintenance\u2026tus.Off\n                }");
        return status;
    }
}
