package app.di;

import com.alratia.document_manager_core.webview.DocumentWebViewController;

import app.navigation.UserAdminValidator;
import app.model.WebViewEventHandler;

import d.h.b.f_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// creates a DocumentWebViewController
final class ToolbarStateFactory extends Lambda<DocumentWebViewController>
        implements Function2<l.b.c.m.a, l.b.c.j.a, DocumentWebViewController> {

    public static final ToolbarStateFactory INSTANCE = new ToolbarStateFactory();

    ToolbarStateFactory() {
        // Arity 2 matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final DocumentWebViewController invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        // The argument order must follow the constructor: UserAdminValidator, then
        // WebViewEventHandler, then f_2. The parameters argument is never used.
        return new DocumentWebViewController(
                (UserAdminValidator) scope.f(Reflection.getOrCreateKotlinClass(UserAdminValidator.class), null, null),
                (WebViewEventHandler) scope.f(Reflection.getOrCreateKotlinClass(WebViewEventHandler.class), null, null),
                (f_2) scope.f(Reflection.getOrCreateKotlinClass(f_2.class), null, null)
        );
    }
}
