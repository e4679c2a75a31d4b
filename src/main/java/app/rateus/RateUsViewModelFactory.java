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
final class RateUsViewModelFactory extends Lambda<RateUsViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, RateUsViewModel> {
    public static final RateUsViewModelFactory INSTANCE = new RateUsViewModelFactory();

    RateUsViewModelFactory() {
        super(2);
    }

    @Override
    public final RateUsViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model on every call. It shares the SettingsStorage registered as Single in
        // RateUsModuleDefinition.
        return new RateUsViewModel((SettingsStorage) $receiver.f(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null));
    }
}
