package app.maintenance;

import com.alratia.screen_maintenance.mvvm.MaintenanceViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MaintenanceViewModelFactory extends Lambda<MaintenanceViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, MaintenanceViewModel> {
    public static final MaintenanceViewModelFactory INSTANCE = new MaintenanceViewModelFactory();

    MaintenanceViewModelFactory() {
        super(2);
    }

    @Override
    public final MaintenanceViewModel invoke(l.b.c.m.a receiver$0, l.b.c.j.a it) {
        Intrinsics.e(receiver$0, "$receiver");
        Intrinsics.e(it, "it");
        return new MaintenanceViewModel();
    }
}
