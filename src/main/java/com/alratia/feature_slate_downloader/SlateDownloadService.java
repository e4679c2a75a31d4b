/*
 * Runs a slate download as a foreground service and relays its progress to the observable returned
 * by downloadSlate. Subscribing stores the emitter in a static field and starts the service with
 * the ids. onStartCommand shows the notification, subscribes to the downloader and forwards each
 * state or error to whichever emitter is active, stopping itself on Completed or on error. The
 * notification's stop action completes the emitter and stops the service. The app Context,
 * downloader and notification helper all come from Koin on first use.
 */
package com.alratia.feature_slate_downloader;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.notification.NotificationContainer;
import app.notification.NotificationHelper;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SlateDownloadService extends Service {
    /**
     * Static so the emitter stored at subscription time is visible to the service instance that
     * the system creates later.
     */
    private static ObservableEmitter<DownloadState> activeEmitter;
    @NotNull
    private final Lazy notificationHelper = LazyKt.lazy(new NotificationHelperProvider(this, (Qualifier) null, (Function0) null));
    @NotNull
    private final Lazy downloader = LazyKt.lazy(new DownloaderProvider(this, (Qualifier) null, (Function0) null));
    @NotNull
    private final IBinder binder = new Binder();
    @Nullable
    private Disposable downloadDisposable;
    /**
     * Application Context from Koin, resolved on first use; downloadSlate needs it to build and
     * start the service intent before any service instance exists.
     */
    private static final Lazy appContext;
    public static final SlateDownloadService.Companion companion = new SlateDownloadService.Companion((DefaultConstructorMarker) null);

    public static final Lazy getAppContext() {
        return appContext;
    }

    public static final ObservableEmitter<DownloadState> getActiveEmitter() {
        return activeEmitter;
    }

    public static final void setActiveEmitter(ObservableEmitter<DownloadState> emitter) {
        SlateDownloadService.activeEmitter = emitter;
    }

    private final Notification buildNotification() {
        String title = this.getString(DownloadStrings.notificationTitleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.slate…oader_notification_title)");
        String message = this.getString(DownloadStrings.notificationMessageRes);
        Intrinsics.checkNotNullExpressionValue(
                message, "getString(R.string.slate…der_notification_message)");
        String stopActionTitle = this.getString(DownloadStrings.stopActionTitleRes);
        Intrinsics.checkNotNullExpressionValue(
                stopActionTitle, "getString(R.string.slate…op_download_action_title)");
        // Stop action: an intent back to this service whose action is handled at the top of
        // onStartCommand.
        PendingIntent pi = PendingIntent.getService(
                this,
                0,
                new Intent(this, SlateDownloadService.class).setAction("ACTION_STOP_SERVICE"),
                268435456);
        Intrinsics.checkNotNullExpressionValue(pi, "pi");

        // The notification id given here is the same one passed to startForeground below, so both
        // refer to one notification.
        NotificationContainer
                container = new NotificationContainer("Slate_download_service_channel", "Slate Downloading",
                title, message, "Slate Downloading", null, 2999, false,
                new NotificationContainer.NotificationButton(stopActionTitle, pi), true);

        return this.getNotificationHelper().buildNotification(container);
    }

    private final NotificationHelper getNotificationHelper() {
        return (NotificationHelper) notificationHelper.getValue();
    }

    private final SlateDownloader getDownloader() {
        return (SlateDownloader) downloader.getValue();
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Disposing stops downloader emissions but does not complete or error the subscriber's
        // emitter.
        Disposable disposable = this.downloadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The stop button's intent completes the subscriber and stops the service. START_NOT_STICKY
        // (2) keeps the system from restarting it.
        if (Intrinsics.areEqual("ACTION_STOP_SERVICE", intent != null ? intent.getAction() : null)) {
            ObservableEmitter stopEmitter = SlateDownloadService.getActiveEmitter();
            if (stopEmitter != null) {
                stopEmitter.onComplete();
            }
            this.stopSelf();
            return 2;
        } else {
            String flowId = intent != null ? intent.getStringExtra("FLOW_ID_KEY") : null;
            if (flowId == null) {
                // sneakyThrow lets the exception escape without a throws clause whatever its type,
                // so a start intent missing either id fails the service.
                throw sneakyThrow(new DownloadException("no flow id found"));
            } else {
                String slateId = intent.getStringExtra("SLATE_ID_KEY");
                if (slateId == null) {
                    throw sneakyThrow(new DownloadException("no slate id found"));
                } else {
                    // Goes to the foreground before subscribing, since a service started with
                    // startForegroundService must call startForeground promptly.
                    this.startForeground(2999, this.buildNotification());
                    // A new start replaces any running download: the old subscription is disposed
                    // before the new one is made.
                    Disposable previous = this.downloadDisposable;
                    if (previous != null) {
                        previous.dispose();
                    }
                    this.downloadDisposable = RxExtensionsKt.subscribeAndDispose$default(this.getDownloader().download(flowId, slateId), (Function1)(new Function1<DownloadState, Unit>() {
                        @Override
                        public Unit invoke(@NotNull DownloadState state) {
                            Intrinsics.checkNotNullParameter(state, "state");
                            // The emitter is read on each state, so states go to the most recent
                            // subscriber, or nowhere if none has subscribed.
                            ObservableEmitter emitter = SlateDownloadService.getActiveEmitter();
                            if (emitter != null) {
                                emitter.onNext(state);
                            }

                            // Only Completed ends the stream and stops the service; Downloading
                            // and PaywallCheckPassed are forwarded and nothing more.
                            if (Intrinsics.areEqual(state, DownloadState.Completed.INSTANCE)) {
                                if (emitter != null) {
                                    emitter.onComplete();
                                }
                                SlateDownloadService.this.stopSelf();
                            } else if (Intrinsics.areEqual(state, DownloadState.Downloading.INSTANCE)) {
                                ;
                            }
                            return Unit.INSTANCE;
                        }

                    }), (Function1)(new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(@NotNull Throwable it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            ObservableEmitter emitter = SlateDownloadService.getActiveEmitter();
                            if (emitter != null) {
                                // Errors reach the subscriber as onError, and the service stops
                                // either way.
                                emitter.onError(it);
                            }

                            SlateDownloadService.this.stopSelf();
                            return Unit.INSTANCE;
                        }
                    }), (Function0)null, 4, null);
                    return 2;
                }
            }
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so companion is already assigned when this
        // line asks it for Koin.
        final Scope scope = companion.getKoin().getRootScope();
        appContext = LazyKt.lazy(new Function0<Context>() {
            @Override
            public final Context invoke() {
                return (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class),
                        (Qualifier)null, (Function0) null);
            }

        });
    }

    public static final class Companion implements KoinComponent {


        public static final Context access$getContext(SlateDownloadService.Companion $this) {
            return $this.resolveAppContext();
        }

        /**
         * Returns the lazily resolved application Context; the first call triggers the Koin
         * lookup.
         */
        private final Context resolveAppContext() {
            Lazy lazyContext = SlateDownloadService.getAppContext();
            SlateDownloadService.Companion current = SlateDownloadService.companion;
            return (Context)lazyContext.getValue();
        }

        @NotNull
        public final Observable<DownloadState> downloadSlate(@NotNull String flowId, @NotNull String slateId) {
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            Intrinsics.checkNotNullParameter(slateId, "slateId");
            // Cold observable: nothing starts until someone subscribes, and each subscription
            // stores a new emitter and sends a fresh start intent.
            Observable downloading = Observable.create(new DownloadEmitter(slateId, flowId));
            Intrinsics.checkNotNullExpressionValue(
                    downloading,
                    "Observable.create { em -\u2026tx, intent)\n            }");
            return downloading;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        @Override
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }
    }
}
