/*
 * RxJava mapping step that narrows a list of maintenance responses to those whose isAndroid() is
 * true. It builds a new list and keeps the input order. It returns an empty list when nothing
 * matches or the input is empty. The untyped apply is the bridge RxJava calls.
 */
package app.maintenance;

import com.alratia.apiairslate.models.entities.maintenance.MaintenanceStatusResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class MaintenanceStatusFilter<T, R> implements Function {
    public static final MaintenanceStatusFilter INSTANCE = new MaintenanceStatusFilter();

    MaintenanceStatusFilter() {
    }

    public final List<MaintenanceStatusResponse> apply(List<MaintenanceStatusResponse> statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        ArrayList arrayList = new ArrayList();
        for (MaintenanceStatusResponse status : statuses) {
            if (status.isAndroid()) {
                arrayList.add(status);
            }
        }
        return arrayList;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
