/*
 * Builds a RateUsViewModel for Koin with the SettingsStorage resolved from the calling scope. The
 * definition has factory kind, so each view model request runs invoke again while the storage
 * stays the shared single.
 */
package app.rateus;

import app.settings.storage.SettingsStorage;

import com.alratia.screen_rate_us.ui.RateUsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The factory to create the Rate Us View Model. Is used by the {@link RateUsModuleDefinition}.
 */
final class RateUsViewModelFactory extends Lambda<RateUsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateUsViewModel> {
    public static final RateUsViewModelFactory INSTANCE = new RateUsViewModelFactory();

    RateUsViewModelFactory() {
        // Arity 2 matches the scope and parameters arguments. The parameters are null-checked but
        // never read.
        super(2);
    }

    @Override
    public final RateUsViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RateUsViewModel((SettingsStorage) $receiver.get(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null));
    }
}
