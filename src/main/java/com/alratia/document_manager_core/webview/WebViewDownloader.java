/*
 * Handles the downloads a web view requests. onDownloadStart asks PermissionManager for
 * permission, and on success enqueue builds a DownloadManager request carrying the page's cookies
 * and user agent. The completion receiver is registered on the first enqueue and matches each
 * finish broadcast against the last queued id, then runs the complete callback. release, tied to
 * the owner's ON_DESTROY, cancels pending permission requests, unregisters the receiver and clears
 * both callbacks.
 */
package com.alratia.document_manager_core.webview;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import d.a.permission.PermissionManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Downloads the files the document web view offers into the public Downloads folder, once the
 * storage permission is granted. The start callback runs when a download is queued, the complete
 * callback when the system reports it finished.
 */
public final class WebViewDownloader implements DownloadListener, LifecycleObserver {
    private final Context context;
    private final PermissionManager permissionManager;
    /**
     * Holds the permission subscriptions so that release can cancel one still waiting for an
     * answer.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Function0<Unit> onStartCallback;
    private Function0<Unit> onCompleteCallback;
    /**
     * Id of the latest queued download, with -1 meaning none. Only that one download is tracked,
     * so queuing a second replaces the id and the first one's completion runs no callback.
     */
    private long downloadId = -1L;
    /**
     * Keeps registration and unregistration paired, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * Receives the system's download-complete broadcast for every download, not just this
     * object's, so the id check below filters them.
     */
    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is returned when the extra is missing, and the next check rejects it.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (id != -1L && id == WebViewDownloader.this.downloadId) {
                // The id is reset before the callback runs, so a repeated broadcast for the same
                // download does not fire it twice.
                WebViewDownloader.this.downloadId = -1L;
                Function0<Unit> callback = WebViewDownloader.this.onCompleteCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    };

    public WebViewDownloader(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    public final void setOnStartCallback(Function0<Unit> onStartCallback) {
        this.onStartCallback = onStartCallback;
    }

    public final void setOnCompleteCallback(Function0<Unit> onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
        // Permission is requested for every download. When it is refused or fails, the error is
        // only logged: nothing is queued and no callback runs.
        this.disposables.add(this.permissionManager.requestPermission().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                WebViewDownloader.this.enqueue(url, userAgent, contentDisposition, mimetype);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                timber.log.Timber.e(error);
            }
        }));
    }

    private final void enqueue(String url, String userAgent, String contentDisposition, String mimetype) {
        // The name is taken from the URL, the Content-Disposition header and the mime type. It
        // serves as both the notification title and the saved file name.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        // Copies the cookies the web view holds for this URL onto the request, so the system
        // downloader sends the same cookies.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        // The user agent is added only when the web view supplied one.
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into the shared Downloads directory under the guessed name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a download service nothing is queued, the receiver stays unregistered, and the
        // start callback does not run.
        if (manager == null) {
            return;
        }
        // The receiver is registered at most once per instance, however many downloads are queued,
        // until release resets the flag.
        if (!this.receiverRegistered) {
            this.context.registerReceiver(this.completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            this.receiverRegistered = true;
        }
        // The id returned by enqueue is what the completion broadcast carries back in
        // EXTRA_DOWNLOAD_ID.
        this.downloadId = manager.enqueue(request);
        // Runs right after queuing, before any data has arrived.
        Function0<Unit> callback = this.onStartCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Runs on ON_DESTROY of any lifecycle this object observes. The reset flag and cleared
     * callbacks allow later use only if callbacks are set again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        // clear disposes pending permission requests but keeps the container usable for new ones.
        this.disposables.clear();
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.completeReceiver);
            this.receiverRegistered = false;
        }
        this.onStartCallback = null;
        this.onCompleteCallback = null;
    }
}
