/*
 * Drives the Play Core in-app update flow and reports its progress as RxJava streams of
 * UpdateResult. requestUpdateInfo zips the current version code with the published versions and
 * lets VersionDecider pick a Result. It then subscribes to an observable that stores that Result,
 * the emitter and the chosen update type before querying AppUpdateInfo and possibly launching the
 * flow. checkForUpdate resumes an update left in progress, using the type saved in
 * UpdatePreferences. onActivityResult and InstallStateListener feed later events back through the
 * shared emitter field, which unregisterListener clears.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import d.a.d0.version.AppVersionSource;
import d.a.d0.version.Result;
import app.update.version.UpdateManager;
import d.a.d0.version.VersionCodeSource;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateManager implements UpdateManager {
    private final AppVersionSource availableVersionsProvider;
    private final VersionCodeSource currentVersionProvider;
    /**
     * Shared by every stream this class creates. Each subscription overwrites it, so only the
     * latest subscriber receives results, and every emit helper does nothing while it is null.
     */
    private ObservableEmitter<UpdateResult> emitter;
    /**
     * Built on first use and then cached, so showModal and checkForUpdate register the same
     * InstallStateListener instance that later removes itself.
     */
    private final Lazy<InstallStateListener> installListener;
    private final AppUpdateManager appUpdateManager;
    /**
     * Fixed at LatestVersionMode; handleFlexibleUpdate branches on it.
     */
    private final UpdateMode mode = UpdateMode.LatestVersionMode.INSTANCE;
    /**
     * Version code passed to the last showModal call, and -1 until then; handleFlexibleUpdate
     * marks this code as dismissed.
     */
    private int pendingVersionCode;
    private final UpdatePreferences preferences;
    /**
     * Set by each subscription in createUpdateObservable and null before that. While it is null,
     * startUpdate returns early, and emitError and showModal throw
     * UninitializedPropertyAccessException.
     */
    private Result updateType;

    public InAppUpdateManager(Context context, VersionCodeSource appCurrentVersionProvider, AppVersionSource appAvailableVersionsProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCurrentVersionProvider, "appCurrentVersionProvider");
        Intrinsics.checkNotNullParameter(appAvailableVersionsProvider, "appAvailableVersionsProvider");
        this.currentVersionProvider = appCurrentVersionProvider;
        this.availableVersionsProvider = appAvailableVersionsProvider;
        AppUpdateManager create = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(create, "AppUpdateManagerFactory.create(context)");
        this.appUpdateManager = create;
        this.preferences = new UpdatePreferences(context);
        this.pendingVersionCode = -1;
        // The holder builds the listener only when lazyInstallListener is first called.
        this.installListener = LazyKt.lazy(new InstallListenerHolder(this));
    }

    /**
     * Sends DownloadedResult and then completes the current stream; both steps are skipped when no
     * emitter is attached.
     */
    private final void emitDownloaded() {
        ObservableEmitter<UpdateResult> observableEmitter = this.emitter;
        if (observableEmitter != null) {
            observableEmitter.onNext(UpdateResult.DownloadedResult.INSTANCE);
        }
        ObservableEmitter<UpdateResult> observableEmitter2 = this.emitter;
        if (observableEmitter2 != null) {
            observableEmitter2.onComplete();
        }
    }

    /**
     * Fails the current stream with the error carried by updateType; throws
     * UninitializedPropertyAccessException if updateType was never set.
     */
    private final void emitError() {
        ObservableEmitter<UpdateResult> observableEmitter = this.emitter;
        if (observableEmitter != null) {
            Result result = this.updateType;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateType");
            }
            observableEmitter.onError(result.getError());
        }
    }

    /**
     * Same pattern as emitDownloaded, using NoUpdateResult.
     */
    private final void emitNoUpdate() {
        ObservableEmitter<UpdateResult> observableEmitter = this.emitter;
        if (observableEmitter != null) {
            observableEmitter.onNext(UpdateResult.NoUpdateResult.INSTANCE);
        }
        ObservableEmitter<UpdateResult> observableEmitter2 = this.emitter;
        if (observableEmitter2 != null) {
            observableEmitter2.onComplete();
        }
    }

    /**
     * Same pattern, using StartedResult; once the emitter completes, RxJava drops anything later
     * sent through it.
     */
    private final void emitStarted() {
        ObservableEmitter<UpdateResult> observableEmitter = this.emitter;
        if (observableEmitter != null) {
            observableEmitter.onNext(UpdateResult.StartedResult.INSTANCE);
        }
        ObservableEmitter<UpdateResult> observableEmitter2 = this.emitter;
        if (observableEmitter2 != null) {
            observableEmitter2.onComplete();
        }
    }

    /**
     * Launches the Play update flow with request code 261 and the Result's update type, then
     * branches on the Result. Failure completes the stream with StartedResult. Success registers
     * the install listener, so a later status 11 emits DownloadedResult. Any throwable from these
     * steps becomes onError with updateType's error.
     */
    private final void showModal(int i, AppUpdateInfo launchModal, Activity activity) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("showModal, updatetype ");
            Result result = this.updateType;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateType");
            }
            sb.append(result);
            Log.d("IN_APP_UPDATE", sb.toString());
            // Stored before the launch so that handleFlexibleUpdate can mark this version
            // dismissed after the flow returns.
            this.pendingVersionCode = i;
            AppUpdateManager appUpdateManager = this.appUpdateManager;
            Result result2 = this.updateType;
            if (result2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateType");
            }
            appUpdateManager.startUpdateFlowForResult(launchModal, result2.getAppUpdateType(), activity, 261);
            Result result3 = this.updateType;
            if (result3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateType");
            }
            if (Intrinsics.areEqual(result3, Result.Failure.INSTANCE)) {
                emitStarted();
            } else if (Intrinsics.areEqual(result3, Result.Success.INSTANCE)) {
                this.appUpdateManager.registerListener(lazyInstallListener());
            }
        } catch (Throwable unused) {
            ObservableEmitter<UpdateResult> observableEmitter = this.emitter;
            if (observableEmitter != null) {
                Result result4 = this.updateType;
                if (result4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateType");
                }
                observableEmitter.onError(result4.getError());
            }
        }
    }

    /**
     * True when an update is triggered or downloading and the saved update type equals 1. The -555
     * default from UpdatePreferences matches neither this test nor isImmediateInProgress.
     */
    private final boolean isFlexibleInProgress(AppUpdateInfo appUpdateInfo) {
        return UpdateStatusKt.isUpdateInProgress(appUpdateInfo) && this.preferences.getSavedVersionCode() == 1;
    }

    /**
     * Same test with a saved type of 0.
     */
    private final boolean isImmediateInProgress(AppUpdateInfo appUpdateInfo) {
        return UpdateStatusKt.isUpdateInProgress(appUpdateInfo) && this.preferences.getSavedVersionCode() == 0;
    }

    private final InstallStateListener lazyInstallListener() {
        return (InstallStateListener) this.installListener.getValue();
    }

    private final boolean isVersionDismissed(int i) {
        return this.preferences.wasVersionDismissed(i);
    }

    private final void onUpdateCancelled() {
    }

    /**
     * Reached from onActivityResult with result code 0. Failure queries AppUpdateInfo again and
     * may show the flow once more, Success marks the pending version dismissed, and a null
     * updateType does nothing.
     */
    private final void startUpdate(Activity activity) {
        Result result = this.updateType;
        if (result == null) {
            return;
        }
        if (Intrinsics.areEqual(result, Result.Failure.INSTANCE)) {
            launchUpdateIfAvailable(activity);
        } else if (Intrinsics.areEqual(result, Result.Success.INSTANCE)) {
            handleFlexibleUpdate();
        }
    }

    /**
     * Fetches AppUpdateInfo asynchronously. A version already marked dismissed emits
     * NoUpdateResult without completing the stream. Otherwise showModal runs only when
     * isUpdateAvailable accepts the Result's update type, and nothing is emitted when it does not.
     * A failed query errors the stream with updateType's error.
     */
    private final void launchUpdateIfAvailable(final Activity activity) {
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public final void onSuccess(AppUpdateInfo appUpdateInfo) {
                int availableVersionCode = appUpdateInfo.availableVersionCode();
                Log.d("IN_APP_UPDATE", "availableVersionCode " + availableVersionCode);
                if (InAppUpdateManager.this.isVersionDismissed(availableVersionCode)) {
                    ObservableEmitter<UpdateResult> emitter = InAppUpdateManager.this.emitter;
                    if (emitter != null) {
                        emitter.onNext(UpdateResult.NoUpdateResult.INSTANCE);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
                    // updateType is dereferenced directly here; createUpdateObservable assigns it
                    // before calling this method.
                    if (UpdateStatusKt.isUpdateAvailable(appUpdateInfo, InAppUpdateManager.this.updateType.getAppUpdateType())) {
                        InAppUpdateManager.this.showModal(availableVersionCode, appUpdateInfo, activity);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            public final void handleError(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("IN_APP_UPDATE", "error " + t);
                ObservableEmitter<UpdateResult> emitter = InAppUpdateManager.this.emitter;
                if (emitter != null) {
                    emitter.onError(InAppUpdateManager.this.updateType.getError());
                }
            }

            @Override // com.google.android.play.core.tasks.OnFailureListener
            public void onFailure(Exception it) {
                handleError(it);
            }
        });
    }

    /**
     * Cold observable. Each subscription sets updateType first, because launchUpdateIfAvailable's
     * callback reads it. It then attaches the emitter, saves the update type and finally queries
     * Play.
     */
    private final ObservableSource<UpdateResult> createUpdateObservable(final Activity activity, final Result update) {
        Observable<UpdateResult> observable = Observable.create(new ObservableOnSubscribe<UpdateResult>() {
            @Override
            public final void subscribe(ObservableEmitter<UpdateResult> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                InAppUpdateManager.this.updateType = update;
                InAppUpdateManager.this.emitter = emitter;
                // The value stored is the update type, not a version code; checkForUpdate later
                // compares it with 1 and 0.
                InAppUpdateManager.this.preferences.setSavedVersionCode(update.getAppUpdateType());
                InAppUpdateManager.this.launchUpdateIfAvailable(activity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…pdate(activity)\n        }");
        return observable;
    }

    /**
     * Marks pendingVersionCode as dismissed, so the next launchUpdateIfAvailable for that version
     * emits NoUpdateResult instead of showing the flow. For example, after showModal(42, …) the
     * key "42" is stored as true.
     */
    private final void handleFlexibleUpdate() {
        UpdateMode updateMode = this.mode;
        if (Intrinsics.areEqual(updateMode, UpdateMode.LatestVersionMode.INSTANCE)) {
            this.preferences.markVersionDismissed(this.pendingVersionCode);
        } else if (Intrinsics.areEqual(updateMode, UpdateMode.RecommendedVersionMode.INSTANCE)) {
            throw new UnsupportedOperationException("RecommendedVersionUpdate not supported yet");
        }
    }

    @Override // app.update.version.UpdateManager
    public void onActivityResult(Activity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (i != -1) {
            if (i != 0) {
                if (i == 1) {
                    emitError();
                    return;
                }
                return;
            }
            startUpdate(activity);
            return;
        }
        onUpdateCancelled();
    }

    @Override // app.update.version.UpdateManager
    public Observable<UpdateResult> checkForUpdate(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Observable<UpdateResult> observable = Observable.create(new ObservableOnSubscribe<UpdateResult>() {
            @Override
            public final void subscribe(ObservableEmitter<UpdateResult> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                InAppUpdateManager.this.emitter = emitter;
                InAppUpdateManager.this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                    @Override // com.google.android.play.core.tasks.OnSuccessListener
                    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
                        Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
                        if (UpdateStatusKt.isDownloaded(appUpdateInfo)) {
                            InAppUpdateManager.this.emitDownloaded();
                        } else if (InAppUpdateManager.this.isFlexibleInProgress(appUpdateInfo)) {
                            InAppUpdateManager.this.emitStarted();
                            InAppUpdateManager.this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 261);
                        } else if (InAppUpdateManager.this.isImmediateInProgress(appUpdateInfo)) {
                            InAppUpdateManager.this.appUpdateManager.registerListener(InAppUpdateManager.this.lazyInstallListener());
                        } else {
                            InAppUpdateManager.this.emitNoUpdate();
                        }
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…}\n            }\n        }");
        return observable;
    }

    @Override // app.update.version.UpdateManager
    public void completeUpdate() {
        this.appUpdateManager.completeUpdate();
    }

    @Override // app.update.version.UpdateManager
    public void unregisterListener() {
        this.emitter = null;
    }

    @Override // app.update.version.UpdateManager
    public Observable<UpdateResult> requestUpdateInfo(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Observable<UpdateResult> observable = Observable.zip(this.currentVersionProvider.observeVersionCode(), this.availableVersionsProvider.observeVersions(), VersionDecider.INSTANCE)
                .flatMap(new Function<Result, ObservableSource<? extends UpdateResult>>() {
            @Override
            public final ObservableSource<? extends UpdateResult> apply(Result updateType) {
                Intrinsics.checkNotNullParameter(updateType, "updateType");
                return InAppUpdateManager.this.createUpdateObservable(activity, updateType);
            }
        }).onErrorResumeNext(ErrorFallbackMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.zip(provideCu…      }\n                }");
        return observable;
    }

    // Used by InstallStateListener, which lives outside this class.
    public static final AppUpdateManager getAppUpdateManager(InAppUpdateManager manager) {
        return manager.appUpdateManager;
    }

    // Used by InstallStateListener, which lives outside this class.
    public static final void onDownloaded(InAppUpdateManager manager) {
        // Emits DownloadedResult and completes whichever stream is attached at that moment, or
        // does nothing after unregisterListener.
        manager.emitDownloaded();
    }
}
