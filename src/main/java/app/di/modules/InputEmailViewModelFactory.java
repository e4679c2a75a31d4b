/*
 * Koin definition function that creates a new InputEmailForSaveDraftViewModel with no
 * dependencies. ModuleDefinition registers it as a factory and flags it as a view model, so it can
 * be obtained through Koin's Android view model support.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.main.save_draft.InputEmailForSaveDraftViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputEmailViewModelFactory extends Lambda<InputEmailForSaveDraftViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, InputEmailForSaveDraftViewModel> {
    @Override
    public final InputEmailForSaveDraftViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InputEmailForSaveDraftViewModel();
    }

    InputEmailViewModelFactory() {
        // Arity 2 matches the Function2 signature.
        super(2);
    }

    public static final InputEmailViewModelFactory instance = new InputEmailViewModelFactory();
}
