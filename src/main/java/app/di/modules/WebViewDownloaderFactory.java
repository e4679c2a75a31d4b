package app.di.modules;

import android.content.Context;

import com.alratia.document_manager_core.webview.WebViewDownloader;

import d.a.permission.PermissionManager;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class WebViewDownloaderFactory extends l_2<WebViewDownloader>
        implements p<l.b.c.m.a, l.b.c.j.a, WebViewDownloader> {
    @Override
    public final WebViewDownloader g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        Object context = $receiver.f(a0.b(Context.class), null, null);
        // Creates a WebViewDownloader from the resolved Context and PermissionManager on each
        // call. ModuleDefinition has no PermissionManager definition.
        return new WebViewDownloader((Context)context, (PermissionManager)$receiver.f(a0.b(PermissionManager.class), null, null));
    }

    WebViewDownloaderFactory() {
        super(2);
    }

    public static final WebViewDownloaderFactory instance = new WebViewDownloaderFactory();
}
