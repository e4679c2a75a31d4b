/*
 * Builds the RateUsLifecycleObserver for Koin from three dependencies looked up in the resolving
 * scope: the EditorStateSource, the SettingsStorage and the AppSettings. RateUsModuleDefinition
 * registers the shared INSTANCE with single kind, so the observer is created once and then shared.
 */
package app.rateus;

import app.config.AppSettings;
import app.editor.state.EditorStateSource;
import app.settings.storage.SettingsStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The factory to create the Rate Us lifecycle observer. Is used by the {@link RateUsModuleDefinition}.
 */
final class RateUsLifecycleObserverFactory extends Lambda<RateUsLifecycleObserver> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateUsLifecycleObserver> {
    public static final RateUsLifecycleObserverFactory INSTANCE = new RateUsLifecycleObserverFactory();

    RateUsLifecycleObserverFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final RateUsLifecycleObserver invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The EditorStateSource and SettingsStorage come from singles declared in the same module,
        // so the observer shares them with their other users. AppSettings is not declared by
        // RateUsModuleDefinition and must be resolvable from the scope.
        return new RateUsLifecycleObserver((EditorStateSource) $receiver.get(Reflection.getOrCreateKotlinClass(EditorStateSource.class), null, null),
                (SettingsStorage) $receiver.get(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null),
                (AppSettings) $receiver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }
}
