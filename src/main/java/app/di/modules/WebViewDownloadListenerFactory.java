/*
 * Koin definition function that answers requests for Android's DownloadListener with the
 * WebViewDownloader single, so one object fills both roles.
 */
package app.di.modules;

import android.webkit.DownloadListener;

import com.alratia.document_manager_core.webview.WebViewDownloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebViewDownloadListenerFactory extends Lambda<DownloadListener>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DownloadListener> {
    @Override
    public final DownloadListener invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving WebViewDownloader creates it on first demand, which also pulls Context and
        // PermissionManager from the scope.
        Object downloader = $receiver.get(Reflection.getOrCreateKotlinClass(WebViewDownloader.class), null, null);
        // Throws ClassCastException unless WebViewDownloader implements DownloadListener.
        return (DownloadListener)downloader;
    }

    WebViewDownloadListenerFactory() {
        super(2);
    }

    public static final WebViewDownloadListenerFactory instance = new WebViewDownloadListenerFactory();
}
