package app.maintenance;

import app.account.RouteNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MaintenanceActivityCallbacksFactory extends Lambda<MaintenanceActivityCallbacks> implements Function2<l.b.c.m.a, l.b.c.j.a, MaintenanceActivityCallbacks> {
    public static final MaintenanceActivityCallbacksFactory INSTANCE = new MaintenanceActivityCallbacksFactory();

    MaintenanceActivityCallbacksFactory() {
        super(2);
    }

    @Override
    public final MaintenanceActivityCallbacks invoke(l.b.c.m.a receiver$0, l.b.c.j.a it) {
        Intrinsics.e(receiver$0, "$receiver");
        Intrinsics.e(it, "it");
        return new MaintenanceActivityCallbacks((RouteNavigator) receiver$0.f(Reflection.b(RouteNavigator.class), null, null), (MaintenanceStatusProvider) receiver$0.f(Reflection.b(MaintenanceStatusProvider.class), null, null));
    }
}
