/*
 * Koin definition that assembles a DmViewModel from the scope. It first reads DocumentSource to
 * pick the navigator: DocumentEditorSwitcher when its source allows switching, otherwise a plain
 * DocumentNavigator, both given the same five scope dependencies. The chosen navigator is then
 * passed to DmViewModel along with the interactor, source, toolbar state holder and permission
 * manager. ModuleDefinition registers it under DmViewModel with Kind.Factory and marks that
 * binding as a view model.
 */
package app.di;

import com.alratia.document_manager_core.activity.main.DmViewModel;
import com.alratia.document_manager_core.activity.main.SlateDocumentsInteractor;
import com.alratia.document_manager_core.activity.main.domain.EditorResolver;
import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;
import com.alratia.document_manager_core.activity.main.navigation.DocumentEditorSwitcher;
import com.alratia.document_manager_core.activity.main.navigation.DocumentNavigator;

import app.document.api.DocumentRepository;
import app.navigation.DocumentSource;
import d.a.permission.PermissionManager;
import app.review.docs.DocumentLoader;
import app.model.ToolbarStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// creates a DmViewModel; the navigator type depends on whether the source allows switching
final class DmViewModelFactory extends Lambda<DmViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DmViewModel> {

    /**
     * Shared stateless instance that ModuleDefinition hands to the DmViewModel binding as its
     * definition.
     */
    public static final DmViewModelFactory INSTANCE = new DmViewModelFactory();

    /**
     * The arity 2 passed to Kotlin's Lambda base matches the Function2 contract of scope and
     * parameters.
     */
    DmViewModelFactory() {
        super(2);
    }

    @Override
    public final DmViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The switch flag is read once per call from the resolved DocumentSource. The switcher
        // branch compiles only because DocumentEditorSwitcher is assignable to DocumentNavigator,
        // and both branches take their arguments in the same order.
        DocumentNavigator navigator = ((DocumentSource) scope.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null)).getSource().isSwitchEnabled() ?
                    new DocumentEditorSwitcher(
                            (DocumentSource) scope.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null),
                            (DocumentLoader) scope.get(Reflection.getOrCreateKotlinClass(DocumentLoader.class), null, null),
                            (EditorResolver) scope.get(Reflection.getOrCreateKotlinClass(EditorResolver.class), null, null),
                            (WebViewEventTracker) scope.get(Reflection.getOrCreateKotlinClass(WebViewEventTracker.class), null, null),
                            (DocumentRepository) scope.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null)

                    )
                : // else
                    new DocumentNavigator(
                        (DocumentSource) scope.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null),
                        (DocumentLoader) scope.get(Reflection.getOrCreateKotlinClass(DocumentLoader.class), null, null),
                        (EditorResolver) scope.get(Reflection.getOrCreateKotlinClass(EditorResolver.class), null, null),
                        (WebViewEventTracker) scope.get(Reflection.getOrCreateKotlinClass(WebViewEventTracker.class), null, null),
                        (DocumentRepository) scope.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null)
                )
        ;

        // The parameters argument is never read, so every dependency comes from the scope; the
        // navigator built above is the fourth constructor argument.
        return new DmViewModel(
                (SlateDocumentsInteractor) scope.get(Reflection.getOrCreateKotlinClass(SlateDocumentsInteractor.class), null, null),
                (DocumentSource) scope.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null),
                (ToolbarStateHolder) scope.get(Reflection.getOrCreateKotlinClass(ToolbarStateHolder.class), null, null),
                navigator,
                (PermissionManager) scope.get(Reflection.getOrCreateKotlinClass(PermissionManager.class), null, null)
        );
    }
}
