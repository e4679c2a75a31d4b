/*
 * Wraps an update manager to check for, complete and announce in-app updates, with a time throttle
 * on checks and a notification that is posted at most once. checkForUpdate queries the manager
 * only when isCheckDue allows it, and records the time of each emitted result in lastCheckTime,
 * which isCheckDue reads on the next call. handleUpdateResult forwards a matching activity result
 * to the manager. showDownloadedNotification posts a notification whose intent broadcasts to
 * UpdateDownloadedReceiver, and that receiver ends in finishUpdate.
 */
package com.alratia.core_app.in_app_updates;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.config.AppSettings;
import app.common.ui.R;
import app.notification.NotificationContainer;
import app.notification.NotificationHelper;
import app.update.UpdateResult;
import app.update.version.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateHelper {
    private final AppSettings appConfig;
    private final Context context;
    private final UpdateManager inAppUpdater;
    /**
     * Epoch milliseconds of the last emitted check result. It starts at 0, so the first check is
     * due as soon as the config condition holds.
     */
    private long lastCheckTime;
    private final NotificationHelper notificationController;
    /**
     * Set after the first notification is posted and never reset, so later calls on this instance
     * post nothing.
     */
    private boolean notificationShown;

    public InAppUpdateHelper(Context context, UpdateManager inAppUpdater, AppSettings appConfig, NotificationHelper notificationController) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(inAppUpdater, "inAppUpdater");
        Intrinsics.checkParameterIsNotNull(appConfig, "appConfig");
        Intrinsics.checkParameterIsNotNull(notificationController, "notificationController");
        this.context = context;
        this.inAppUpdater = inAppUpdater;
        this.appConfig = appConfig;
        this.notificationController = notificationController;
    }

    /**
     * Static setter used by the doOnNext callback in checkForUpdate to record the check time.
     */
    public static final void setLastCheckTime(InAppUpdateHelper helper, long time) {
        helper.lastCheckTime = time;
    }

    // Checks are allowed only when enabled in the config and at most once per 30 minutes.
    private final boolean isCheckDue() {
        // Both conditions must pass: isDevelopmentMode must be true and strictly more than 1800000
        // ms must have elapsed. With lastCheckTime = T, a call at T + 1800000 returns false and
        // one at T + 1800001 returns true.
        if (!this.appConfig.isDevelopmentMode() || System.currentTimeMillis() - this.lastCheckTime <= 1800000) {
            return false;
        }
        return true;
    }

    public final Observable<UpdateResult> checkForUpdate(Activity activity) {
        Observable<UpdateResult> observable;
        String str;
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (isCheckDue()) {
            // The timestamp is written on each result the manager emits, not at subscription, so a
            // check that errors or emits nothing leaves the throttle open.
            observable = this.inAppUpdater.requestUpdateInfo(activity).doOnNext(new Consumer<UpdateResult>() {
                @Override
                public final void accept(UpdateResult status) {
                    InAppUpdateHelper.setLastCheckTime(InAppUpdateHelper.this, System.currentTimeMillis());
                }
            });
            // str is only the message used by the null check on observable below.
            str = "inAppUpdater.checkUpdate\u2026tem.currentTimeMillis() }";
        } else {
            // When throttled, a single NoUpdateResult is emitted without contacting the manager,
            // so callers handle the same stream type either way.
            observable = Observable.just(UpdateResult.NoUpdateResult.INSTANCE);
            str = "Observable.just(UpdateStatus.None)";
        }
        Intrinsics.checkExpressionValueIsNotNull(observable, str);
        return observable;
    }

    /**
     * Returns the manager's checkForUpdate stream directly, with no throttle and no timestamp
     * update, unlike checkForUpdate in this class.
     */
    public final Observable<UpdateResult> observeUpdates(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        return this.inAppUpdater.checkForUpdate(activity);
    }

    public final void unregister() {
        this.inAppUpdater.unregisterListener();
    }

    public final boolean handleUpdateResult(Activity activity, int requestCode, int resultCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Only request code 261 is handled here. Returning false lets the caller process other
        // codes itself.
        if (requestCode != 261) {
            return false;
        }
        this.inAppUpdater.onActivityResult(activity, resultCode);
        return true;
    }

    /**
     * Completes the update through the manager first, then calls cancelAll on the notification
     * controller.
     */
    public final void finishUpdate() {
        this.inAppUpdater.completeUpdate();
        this.notificationController.cancelAll();
    }

    public final void showDownloadedNotification() {
        if (!this.notificationShown) {
            Context appContext = this.context;
            // The broadcast targets UpdateDownloadedReceiver with request code 1.
            PendingIntent pi = PendingIntent.getBroadcast(this.context, 1, new Intent(appContext, UpdateDownloadedReceiver.class), 134217728);
            String title = this.context.getString(R.string.update_downloaded_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026.update_downloaded_title)");
            String message = this.context.getString(R.string.update_downloaded_message);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026pdate_downloaded_message)");
            String action = this.context.getString(R.string.update_downloaded_action);
            Intrinsics.checkExpressionValueIsNotNull(action, "context.getString(R.stri\u2026update_downloaded_action)");
            Intrinsics.checkExpressionValueIsNotNull(pi, "pi");
            NotificationContainer.NotificationButton button = new NotificationContainer.NotificationButton(action, pi);
            // pi is passed both here and inside the button, so tapping the notification or its
            // button sends the same broadcast.
            NotificationContainer item = new NotificationContainer("in.app.update", "In app updates", title, message, title, pi, 0, true, button, false, 576, null);
            this.notificationController.show(item);
            // Set only after show returns, so if building or showing throws, a later call tries
            // again.
            this.notificationShown = true;
        }
    }
}
