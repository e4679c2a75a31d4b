/*
 * Koin definition that builds an EditorResolver around an HtmlEditorChecker looked up in the same
 * scope. Both bindings are Kind.Factory, so every resolver gets its own checker produced by
 * ToolbarInteractorFactory. DmViewModelFactory then pulls a resolver for whichever navigator it
 * builds.
 */
package app.di;

import com.alratia.document_manager_core.activity.main.domain.EditorResolver;
import com.alratia.document_manager_core.activity.main.domain.HtmlEditorChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// creates an EditorResolver
final class ToolbarPresenterFactory extends Lambda<EditorResolver>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EditorResolver> {

    public static final ToolbarPresenterFactory INSTANCE = new ToolbarPresenterFactory();

    ToolbarPresenterFactory() {
        super(2);
    }

    @Override
    public final EditorResolver invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new EditorResolver(
                (HtmlEditorChecker) scope.get(Reflection.getOrCreateKotlinClass(HtmlEditorChecker.class), null, null)
        );
    }
}
