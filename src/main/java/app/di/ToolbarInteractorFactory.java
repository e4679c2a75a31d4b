/*
 * Koin definition that builds a new HtmlEditorChecker from the scope's DocumentRepository and
 * AppSettings, ignoring definition parameters. ModuleDefinition binds it with Kind.Factory, so
 * each lookup of HtmlEditorChecker, including the one ToolbarPresenterFactory makes, gets a fresh
 * checker.
 */
package app.di;

import com.alratia.document_manager_core.activity.main.domain.HtmlEditorChecker;

import app.config.AppSettings;
import app.document.api.DocumentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// creates an HtmlEditorChecker
final class ToolbarInteractorFactory extends Lambda<HtmlEditorChecker>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HtmlEditorChecker> {

    public static final ToolbarInteractorFactory INSTANCE = new ToolbarInteractorFactory();

    ToolbarInteractorFactory() {
        super(2);
    }

    @Override
    public final HtmlEditorChecker invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Dependency order must match the HtmlEditorChecker constructor: repository first, then
        // settings.
        return new HtmlEditorChecker(
                (DocumentRepository) scope.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null),
                (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)
        );
    }

}
