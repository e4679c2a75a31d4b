package app.maintenance;

import app.api.ApiHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MaintenanceStatusProviderFactory extends Lambda<MaintenanceStatusProvider> implements Function2<l.b.c.m.a, l.b.c.j.a, MaintenanceStatusProvider> {
    public static final MaintenanceStatusProviderFactory INSTANCE = new MaintenanceStatusProviderFactory();

    MaintenanceStatusProviderFactory() {
        super(2);
    }

    @Override
    public final MaintenanceStatusProvider invoke(l.b.c.m.a receiver$0, l.b.c.j.a it) {
        Intrinsics.e(receiver$0, "$receiver");
        Intrinsics.e(it, "it");
        return new MaintenanceStatusProvider((ApiHelper) receiver$0.f(Reflection.b(ApiHelper.class), null, null));
    }
}
