/*
 * Koin definition that builds nothing new: it resolves the single WebViewUiStateHolder and returns
 * it as a ToolbarStateHolder, so toolbar readers and web view event delivery share one object.
 */
package app.di;

import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import app.model.ToolbarStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// the toolbar state comes from the WebViewUiStateHolder
final class ToolbarStateHolderFactory extends Lambda<ToolbarStateHolder>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ToolbarStateHolder> {

    public static final ToolbarStateHolderFactory INSTANCE = new ToolbarStateHolderFactory();

    ToolbarStateHolderFactory() {
        super(2);
    }

    @Override
    public final ToolbarStateHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The cast throws ClassCastException if the holder does not implement ToolbarStateHolder.
        return (ToolbarStateHolder) scope.get(Reflection.getOrCreateKotlinClass(WebViewUiStateHolder.class), null, null);
    }

}
