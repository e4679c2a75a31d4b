/*
 * RxJava mapping step that turns the already filtered Android responses into a MaintenanceStatus.
 */
package app.maintenance;

import com.alratia.apiairslate.models.entities.maintenance.MaintenanceStatusResponse;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class MaintenanceStatusMapper<T, R> implements Function {
    public static final MaintenanceStatusMapper INSTANCE = new MaintenanceStatusMapper();

    MaintenanceStatusMapper() {
    }

    public final MaintenanceStatus apply(List<MaintenanceStatusResponse> androidStatuses) {
        Intrinsics.checkNotNullParameter(androidStatuses, "androidStatuses");
        // Only the first entry counts: for [A, B] the result is On with A's message, and for an
        // empty list the result is Off.
        MaintenanceStatusResponse lastStatus = CollectionsKt.firstOrNull(androidStatuses);
        if (lastStatus != null) {
            return new MaintenanceStatus.On(lastStatus.getMessage());
        }
        return MaintenanceStatus.Off.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // Bridge that RxJava calls; it casts the argument to List and delegates to the typed
        // apply.
        return apply((List) o);
    }
}
