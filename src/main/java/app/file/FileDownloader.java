/*
 * Hands a file download to the Android DownloadManager service, which the constructor fetches once
 * and the Observable's callable reads back through a static accessor. Nothing runs until the
 * Observable is subscribed. It completes once the request is queued, not when the file finishes
 * downloading.
 */
package app.file;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class FileDownloader {

    /**
     * @return Observable that enqueues the file in the system download manager when subscribed.
     */
    public final Observable<Unit> downloadFile(final String fileName, final String url) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Observable observable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle((CharSequence) fileName);
                request.setNotificationVisibility(1);
                // Saves into the public Downloads directory under fileName.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager manager = FileDownloader.getDownloadManager(FileDownloader.this);
                // Without a DownloadManager the request is dropped silently and Unit is still
                // emitted.
                if (manager != null) {
                    manager.enqueue(request);
                }
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable …nqueue(request)\n        }");
        return observable;
    }

    private final DownloadManager downloadManager;

    public FileDownloader(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // "download" is the DownloadManager service name; if the service is of any other type, the
        // field stays null.
        Object systemService = context.getSystemService("download");
        this.downloadManager = (DownloadManager) ((systemService instanceof DownloadManager) ? systemService : null);
    }

    public static final DownloadManager getDownloadManager(FileDownloader $this) {
        return $this.downloadManager;
    }
}
