/*
 * Supplies the EditorStateSource for Koin as an EditorStateRepository wrapping the SettingsStorage
 * resolved from the same scope. RateUsModuleDefinition registers it as a single, so the repository
 * is built once.
 */
package app.rateus;

import app.editor.state.EditorStateRepository;
import app.editor.state.EditorStateSource;
import app.settings.storage.SettingsStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class RateUsStateProviderFactory extends Lambda<EditorStateSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EditorStateSource> {
    public static final RateUsStateProviderFactory INSTANCE = new RateUsStateProviderFactory();

    RateUsStateProviderFactory() {
        super(2);
    }

    @Override
    public final EditorStateSource invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");

        // The storage lookup happens inside invoke, so it gets the single SettingsStorage declared
        // through StorageFactory whatever the declaration order.
        return  new EditorStateRepository(((SettingsStorage) $receiver.get(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null)));
    }
}
