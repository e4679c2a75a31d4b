/*
 * Fills a Koin module with the rate-us definitions when RateUsKoinModule invokes it. It declares
 * three single-kind definitions, for the EditorStateSource, the SettingsStorage and the
 * RateUsLifecycleObserver. It declares two factory-kind definitions, for the RateUsViewModel and
 * the RateUsFeedbackViewModel. Each definition is backed by the matching factory singleton.
 * Dependencies are looked up only when a factory's invoke runs, so the order of declarations here
 * does not affect which instances get wired together.
 */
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

final class RateUsModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final RateUsModuleDefinition INSTANCE = new RateUsModuleDefinition();

    RateUsModuleDefinition() {
        // Arity 1, because invoke takes only the module being filled.
        super(1);
    }

    /**
     * Each definition follows the same steps: create a BeanDefinition keyed by the Kotlin class of
     * the bound type with no qualifier, attach the factory lambda, set its kind, then declare it
     * on the module with both options false.
     */
    public final void defineModule(org.koin.core.module.Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        RateUsStateProviderFactory stateProviderFactory = RateUsStateProviderFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Single;
        // Bound to the EditorStateSource type, so lookups of that type receive the
        // EditorStateRepository built by RateUsStateProviderFactory.
        org.koin.core.definition.BeanDefinition<EditorStateSource> stateProviderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EditorStateSource.class));
        stateProviderDefinition.setDefinition(stateProviderFactory);
        stateProviderDefinition.setKind(singleKind);
        $receiver.declareDefinition(stateProviderDefinition, new org.koin.core.definition.Options(false, false));
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition<SettingsStorage> storageDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SettingsStorage.class));
        storageDefinition.setDefinition(storageFactory);
        // Single kind means one SharedPrefsSettingsStorage is shared by the state repository, the
        // lifecycle observer and the RateUsViewModel.
        storageDefinition.setKind(singleKind);
        $receiver.declareDefinition(storageDefinition, new org.koin.core.definition.Options(false, false));
        RateUsLifecycleObserverFactory observerFactory = RateUsLifecycleObserverFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition<RateUsLifecycleObserver> observerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateUsLifecycleObserver.class));
        observerDefinition.setDefinition(observerFactory);
        observerDefinition.setKind(singleKind);
        $receiver.declareDefinition(observerDefinition, new org.koin.core.definition.Options(false, false));
        RateUsViewModelFactory viewModelFactory = RateUsViewModelFactory.INSTANCE;
        // Factory kind makes Koin call the factory on each request, so every lookup gets a fresh
        // view model.
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition<RateUsViewModel> viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateUsViewModel.class));
        viewModelDefinition.setDefinition(viewModelFactory);
        viewModelDefinition.setKind(factoryKind);
        $receiver.declareDefinition(viewModelDefinition, new org.koin.core.definition.Options(false, false));
        // Marks the already declared definition for view model lookup, working on the same
        // definition object that was passed to declareDefinition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        RateUsFeedbackViewModelFactory feedbackViewModelFactory = RateUsFeedbackViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition<RateUsFeedbackViewModel> feedbackViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateUsFeedbackViewModel.class));
        feedbackViewModelDefinition.setDefinition(feedbackViewModelFactory);
        feedbackViewModelDefinition.setKind(factoryKind);
        $receiver.declareDefinition(feedbackViewModelDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(feedbackViewModelDefinition);

    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // Returns Unit so the lambda fits the Function1 shape the module builder expects.
        defineModule(module);
        return Unit.INSTANCE;
    }
}
