/*
 * Koin definition function that builds the WebViewDownloader single from the Context and
 * PermissionManager in the scope. The same instance also answers requests for DownloadListener.
 */
package app.di.modules;

import android.content.Context;

import com.alratia.document_manager_core.webview.WebViewDownloader;

import d.a.permission.PermissionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebViewDownloaderFactory extends Lambda<WebViewDownloader>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WebViewDownloader> {
    @Override
    public final WebViewDownloader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is fetched before PermissionManager, matching the constructor's argument order.
        // A lookup with no matching definition throws and aborts construction.
        Object context = $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new WebViewDownloader((Context)context, (PermissionManager)$receiver.get(Reflection.getOrCreateKotlinClass(PermissionManager.class), null, null));
    }

    WebViewDownloaderFactory() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    public static final WebViewDownloaderFactory instance = new WebViewDownloaderFactory();
}
