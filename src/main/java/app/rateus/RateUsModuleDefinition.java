package app.rateus;

import app.editor.state.EditorStateSource;
import app.settings.storage.SettingsStorage;

import com.alratia.screen_rate_us.ui.RateUsViewModel;
import com.alratia.screen_rate_us.ui.feedback.RateUsFeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the rate-us dependencies on the given module. INSTANCE is the argument
 * RateUsKoinModule passes.
 */
final class RateUsModuleDefinition extends Lambda implements Function1<l.b.c.i.a, Unit> {
    public static final RateUsModuleDefinition INSTANCE = new RateUsModuleDefinition();

    RateUsModuleDefinition() {
        super(1);
    }

    /**
     * The state provider, storage and lifecycle observer are registered with the Single kind. The
     * two view models use the Factory kind. The receiver must be non-null.
     */
    public final void defineModule(l.b.c.i.a $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        RateUsStateProviderFactory stateProviderFactory = RateUsStateProviderFactory.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 singleKind = l.b.c.e.d_2.Single;
        // Each definition is keyed by the Kotlin class of the type it provides, and its factory is
        // one of the INSTANCE lambdas.
        l.b.c.e.b_2<EditorStateSource> stateProviderDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(EditorStateSource.class));
        stateProviderDefinition.n(stateProviderFactory);
        stateProviderDefinition.o(singleKind);
        $receiver.a(stateProviderDefinition, new l.b.c.e.e_2(false, false));
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        l.b.c.e.b_2<SettingsStorage> storageDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SettingsStorage.class));
        storageDefinition.n(storageFactory);
        storageDefinition.o(singleKind);
        $receiver.a(storageDefinition, new l.b.c.e.e_2(false, false));
        RateUsLifecycleObserverFactory observerFactory = RateUsLifecycleObserverFactory.INSTANCE;
        l.b.c.e.b_2<RateUsLifecycleObserver> observerDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(RateUsLifecycleObserver.class));
        observerDefinition.n(observerFactory);
        observerDefinition.o(singleKind);
        $receiver.a(observerDefinition, new l.b.c.e.e_2(false, false));
        RateUsViewModelFactory viewModelFactory = RateUsViewModelFactory.INSTANCE;
        l.b.c.e.d_2 factoryKind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2<RateUsViewModel> viewModelDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(RateUsViewModel.class));
        viewModelDefinition.n(viewModelFactory);
        viewModelDefinition.o(factoryKind);
        // View-model definitions use the constructor form with default mask 1, not the explicit
        // two-flag form used above.
        $receiver.a(viewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
        // Each view-model definition gets this extra call after registration, which the Single
        // definitions do not.
        l.b.b.a.c.a.a(viewModelDefinition);
        RateUsFeedbackViewModelFactory feedbackViewModelFactory = RateUsFeedbackViewModelFactory.INSTANCE;
        l.b.c.e.b_2<RateUsFeedbackViewModel> feedbackViewModelDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(RateUsFeedbackViewModel.class));
        feedbackViewModelDefinition.n(feedbackViewModelFactory);
        feedbackViewModelDefinition.o(factoryKind);
        $receiver.a(feedbackViewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(feedbackViewModelDefinition);

    }

    @Override
    public Unit invoke(l.b.c.i.a module) {
        defineModule(module);
        return Unit.INSTANCE;
    }
}
