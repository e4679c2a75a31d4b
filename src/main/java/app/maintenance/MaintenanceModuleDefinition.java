/*
 * Body of the maintenance Koin module, declaring three definitions on the module it receives.
 * MaintenanceStatusProvider and MaintenanceActivityCallbacks use kind Single, so one instance of
 * each is built and shared. MaintenanceViewModel uses kind Factory, so each request gets a new
 * instance. Each BeanDefinition is keyed by its class, with its two leading constructor arguments
 * null, and is given its builder lambda and kind. It is then declared with both option flags
 * false.
 */
package app.maintenance;

import com.alratia.screen_maintenance.mvvm.MaintenanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class MaintenanceModuleDefinition extends Lambda implements Function1 {
    public static final MaintenanceModuleDefinition INSTANCE = new MaintenanceModuleDefinition();

    MaintenanceModuleDefinition() {
        super(1);
    }

    // Registers the status provider and the callbacks as single instances and the view model as a factory.
    public final void invoke(org.koin.core.module.Module receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        MaintenanceStatusProviderFactory statusProviderDefinition = MaintenanceStatusProviderFactory.INSTANCE;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        Kind singleKind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MaintenanceStatusProvider.class));
        beanDefinition.setDefinition(statusProviderDefinition);
        beanDefinition.setKind(singleKind);
        receiver$0.declareDefinition(beanDefinition, new Options(false, false));
        MaintenanceActivityCallbacksFactory callbacksDefinition = MaintenanceActivityCallbacksFactory.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MaintenanceActivityCallbacks.class));
        beanDefinition2.setDefinition(callbacksDefinition);
        // The same Single kind is reused for the callbacks, which depend on the status provider
        // declared just above.
        beanDefinition2.setKind(singleKind);
        receiver$0.declareDefinition(beanDefinition2, new Options(false, false));
        MaintenanceViewModelFactory viewModelDefinition = MaintenanceViewModelFactory.INSTANCE;
        Kind factoryKind = Kind.Factory;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MaintenanceViewModel.class));
        beanDefinition3.setDefinition(viewModelDefinition);
        beanDefinition3.setKind(factoryKind);
        receiver$0.declareDefinition(beanDefinition3, new Options(false, false));
        // Flags the third definition as a view model through the Koin AndroidX extension; the
        // first two stay plain definitions.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition3);
    }

    @Override
    public Object invoke(Object o) {
        invoke((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
