package app.maintenance;

import com.alratia.screen_maintenance.mvvm.MaintenanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.b.c.e.b_2;
import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

final class MaintenanceModuleDefinition extends Lambda implements Function1 {
    public static final MaintenanceModuleDefinition INSTANCE = new MaintenanceModuleDefinition();

    MaintenanceModuleDefinition() {
        super(1);
    }

    // Registers the status provider and the callbacks as single instances and the view model as a factory.
    public final void invoke(l.b.c.i.a receiver$0) {
        Intrinsics.e(receiver$0, "$receiver");
        MaintenanceStatusProviderFactory statusProviderDefinition = MaintenanceStatusProviderFactory.INSTANCE;
        c_2 definitions = c_2.a;
        d_2 singleKind = d_2.Single;
        b_2 beanDefinition = new b_2<>(null, null, Reflection.b(MaintenanceStatusProvider.class));
        beanDefinition.n(statusProviderDefinition);
        beanDefinition.o(singleKind);
        receiver$0.a(beanDefinition, new e_2(false, false));
        // This factory resolves MaintenanceStatusProvider and RouteNavigator, so the provider
        // registration above must stay in a loaded module.
        MaintenanceActivityCallbacksFactory callbacksDefinition = MaintenanceActivityCallbacksFactory.INSTANCE;
        b_2 beanDefinition2 = new b_2<>(null, null, Reflection.b(MaintenanceActivityCallbacks.class));
        beanDefinition2.n(callbacksDefinition);
        beanDefinition2.o(singleKind);
        receiver$0.a(beanDefinition2, new e_2(false, false));
        MaintenanceViewModelFactory viewModelDefinition = MaintenanceViewModelFactory.INSTANCE;
        // Unlike the two Single registrations above, the view model uses Factory.
        d_2 factoryKind = d_2.Factory;
        b_2 beanDefinition3 = new b_2<>(null, null, Reflection.b(MaintenanceViewModel.class));
        beanDefinition3.n(viewModelDefinition);
        beanDefinition3.o(factoryKind);
        // Only this registration passes a mask of 1, so its first option falls back to its default
        // instead of false.
        receiver$0.a(beanDefinition3, new e_2(false, false, 1, null));
        l.b.b.a.c.a.a(beanDefinition3);
    }

    @Override
    public Object invoke(Object o) {
        invoke((l.b.c.i.a) o);
        return Unit.INSTANCE;
    }
}
