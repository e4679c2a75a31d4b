/*
 * Creates the SettingsStorage for Koin as a SharedPrefsSettingsStorage built from the Context
 * found in the resolving scope. The module definition declares it as a single, so the state
 * repository, the lifecycle observer and the RateUsViewModel all receive that one instance.
 */
package app.rateus;

import android.content.Context;

import app.settings.storage.SharedPrefsSettingsStorage;
import app.settings.storage.SettingsStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The factory to create the settings storage from the {@link Context} of the Koin scope.
 */
final class StorageFactory extends Lambda<SettingsStorage> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SettingsStorage> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    StorageFactory() {
        super(2);
    }

    @Override
    public final SettingsStorage invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is not declared in RateUsModuleDefinition, so it must be resolvable from the
        // scope when storage is first requested.
        return new SharedPrefsSettingsStorage((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
