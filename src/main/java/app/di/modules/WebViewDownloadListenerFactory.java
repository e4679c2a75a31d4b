package app.di.modules;

import android.webkit.DownloadListener;

import com.alratia.document_manager_core.webview.WebViewDownloader;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class WebViewDownloadListenerFactory extends l_2<DownloadListener>
        implements p<l.b.c.m.a, l.b.c.j.a, DownloadListener> {
    @Override
    public final DownloadListener g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        Object downloader = $receiver.f(a0.b(WebViewDownloader.class), null, null);
        // Creates no new object: DownloadListener is the WebViewDownloader object. The cast fails
        // if WebViewDownloader does not implement DownloadListener.
        return (DownloadListener)downloader;
    }

    WebViewDownloadListenerFactory() {
        super(2);
    }

    public static final WebViewDownloadListenerFactory instance = new WebViewDownloadListenerFactory();
}
