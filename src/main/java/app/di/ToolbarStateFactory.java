/*
 * Koin definition that builds a DocumentWebViewController from the scope's UserAdminValidator,
 * WebViewEventHandler and Gson. It is bound with Kind.Factory under DocumentWebViewController, so
 * each request yields a new controller. The WebViewEventHandler it receives is the single
 * WebViewUiStateHolder, so every controller reports to the same holder.
 */
package app.di;

import com.alratia.document_manager_core.webview.DocumentWebViewController;

import app.navigation.UserAdminValidator;
import app.model.WebViewEventHandler;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// creates a DocumentWebViewController
final class ToolbarStateFactory extends Lambda<DocumentWebViewController>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentWebViewController> {

    public static final ToolbarStateFactory INSTANCE = new ToolbarStateFactory();

    ToolbarStateFactory() {
        super(2);
    }

    @Override
    public final DocumentWebViewController invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Argument order follows the controller's constructor: validator, event handler, then
        // Gson.
        return new DocumentWebViewController(
                (UserAdminValidator) scope.get(Reflection.getOrCreateKotlinClass(UserAdminValidator.class), null, null),
                (WebViewEventHandler) scope.get(Reflection.getOrCreateKotlinClass(WebViewEventHandler.class), null, null),
                (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null)
        );
    }
}
