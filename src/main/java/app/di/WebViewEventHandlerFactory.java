/*
 * Koin definition that resolves the single WebViewUiStateHolder and exposes it as the
 * WebViewEventHandler, so events sent by DocumentWebViewController update the same object that
 * serves toolbar state.
 */
package app.di;

import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import app.model.WebViewEventHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// web view events are handled by the WebViewUiStateHolder
final class WebViewEventHandlerFactory extends Lambda<WebViewEventHandler>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WebViewEventHandler> {

    public static final WebViewEventHandlerFactory INSTANCE = new WebViewEventHandlerFactory();

    WebViewEventHandlerFactory() {
        super(2);
    }

    @Override
    public final WebViewEventHandler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A ClassCastException is thrown here if the holder does not implement
        // WebViewEventHandler.
        return (WebViewEventHandler) scope.get(Reflection.getOrCreateKotlinClass(WebViewUiStateHolder.class), null, null);
    }

}
