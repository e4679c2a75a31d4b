/*
 * Koin definition that creates a WebViewUiStateHolder with no dependencies; ModuleDefinition binds
 * it as Kind.Single, so the holder and both of its interfaces resolve to one shared instance.
 */
package app.di;

import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// creates the single WebViewUiStateHolder
final class WebViewFactory extends Lambda<WebViewUiStateHolder>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WebViewUiStateHolder> {

    public static final WebViewFactory INSTANCE = new WebViewFactory();

    WebViewFactory() {
        super(2);
    }

    @Override
    public final WebViewUiStateHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new WebViewUiStateHolder();
    }
}
