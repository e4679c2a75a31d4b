package app.maintenance;

import com.alratia.apiairslate.models.entities.maintenance.MaintenanceStatusResponse;

import f.b.u.h_2;

import i.x.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class MaintenanceStatusMapper<T, R> implements h_2 {
    public static final MaintenanceStatusMapper INSTANCE = new MaintenanceStatusMapper();

    MaintenanceStatusMapper() {
    }

    /**
     * Any entry found means On with that entry's message, which may be null; a null lookup result
     * means Off.
     */
    public final MaintenanceStatus apply(List<MaintenanceStatusResponse> androidStatuses) {
        Intrinsics.e(androidStatuses, "androidStatuses");
        MaintenanceStatusResponse lastStatus = l_2.N(androidStatuses);
        if (lastStatus != null) {
            return new MaintenanceStatus.On(lastStatus.getMessage());
        }
        return MaintenanceStatus.Off.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
