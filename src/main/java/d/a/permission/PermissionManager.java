/*
 * Tracks whichever activity is resumed, through activity lifecycle callbacks, and uses it to check
 * and ask for the storage write permission. requestPermission returns an Observable that works at
 * subscription time: it emits Unit when the permission counts as held, and otherwise starts the
 * system request on the tracked activity and fails. The manager must receive lifecycle callbacks
 * before a subscription, or no activity is tracked. The user's answer is not observed here, so
 * only a later subscription sees it.
 */
package d.a.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.pagination.ActivityCallbacks;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Follows the resumed activity and asks it for the storage permission that file downloads need.
 * From Android 10 on, downloads need no storage permission.
 */
public final class PermissionManager implements ActivityCallbacks {
    /**
     * Sent with the request; the activity's permission result callback receives this same code.
     */
    private static final int REQUEST_CODE = 311;
    /**
     * Weak, so the manager does not keep a finished activity alive. It is empty until the first
     * activity resumes.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * Emits Unit when the permission is held. Otherwise the permission is requested from the
     * resumed activity and the stream fails with SecurityException.
     */
    public final Observable<Unit> requestPermission() {
        // fromCallable defers the check to each subscription, so it reflects the activity and
        // grant at that moment, not when requestPermission was called.
        return Observable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                Activity activity = PermissionManager.this.currentActivity.get();
                // When no activity is tracked, the callable returns Unit without checking or
                // asking.
                if (activity == null || isGranted(activity)) {
                    return Unit.INSTANCE;
                }
                // The request is asynchronous: the system dialog opens while the stream fails at
                // once.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                // The subscriber receives this through onError; the answer to the dialog is never
                // waited for.
                throw new SecurityException("Storage permission is not granted");
            }
        });
    }

    /**
     * Returns the same deferred check as requestPermission.
     */
    public final Observable<Unit> checkPermissions() {
        return requestPermission();
    }

    private static boolean isGranted(Context context) {
        // From API 29 this is true without asking. Below it, ContextCompat reports the runtime
        // grant. Worked: on API 28 with the permission denied, this is false and the request
        // follows.
        return Build.VERSION.SDK_INT >= 29
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each callback first runs the interface's default body, which Kotlin places in
        // DefaultImpls for Java implementers.
        ActivityCallbacks.DefaultImpls.onActivityCreated(this, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityCallbacks.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityCallbacks.DefaultImpls.onActivityResumed(this, activity);
        // The latest resumed activity replaces the one held before.
        this.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityCallbacks.DefaultImpls.onActivityPaused(this, activity);
        // Identity check: only the pause of the held activity clears the reference, so a pause of
        // any other activity leaves it in place.
        if (this.currentActivity.get() == activity) {
            this.currentActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityCallbacks.DefaultImpls.onActivityStopped(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityCallbacks.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultImpls.onActivityDestroyed(this, activity);
    }
}
