package app.di;

import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import app.model.WebViewEventHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// web view events are handled by the WebViewUiStateHolder
final class WebViewEventHandlerFactory extends Lambda<WebViewEventHandler>
        implements Function2<l.b.c.m.a, l.b.c.j.a, WebViewEventHandler> {

    public static final WebViewEventHandlerFactory INSTANCE = new WebViewEventHandlerFactory();

    WebViewEventHandlerFactory() {
        // Arity 2 matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final WebViewEventHandler invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        // WebViewUiStateHolder must implement WebViewEventHandler, or this cast throws a
        // ClassCastException when a handler is first requested.
        return (WebViewEventHandler) scope.f(Reflection.getOrCreateKotlinClass(WebViewUiStateHolder.class), null, null);
    }

}
