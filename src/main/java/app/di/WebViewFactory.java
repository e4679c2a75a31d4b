package app.di;

import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// creates the single WebViewUiStateHolder
final class WebViewFactory extends Lambda<WebViewUiStateHolder>
        implements Function2<l.b.c.m.a, l.b.c.j.a, WebViewUiStateHolder> {

    public static final WebViewFactory INSTANCE = new WebViewFactory();

    WebViewFactory() {
        // Arity 2 matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final WebViewUiStateHolder invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        // Both arguments are ignored, and every call returns a new holder.
        return new WebViewUiStateHolder();
    }
}
