// Stand-in for Play Core's AppUpdateManagerFactory, which no registry here serves. The in-app update
// service is not rebuilt: the manager reports no update unless a test's own call to
// setUpdateAvailable sets one, and starting the update flow opens nothing: it is only recorded.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManagerFactory {
    private static int availableVersionCode;

    private AppUpdateManagerFactory() {
    }

    public static void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    /**
     * Ignores the context; every manager reads and writes this class's shared static fields,
     * unlike the Play Store query Play Core makes.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                int version = availableVersionCode;
                return Task.forResult(new AppUpdateInfo(version, version == 0 ? 1 : 2, installStatus));
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
                listeners.remove(listener);
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
                if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
                    return false;
                }
                // Opens no update screen and ignores the activity and request code; Play Core
                // starts the update flow here.
                startedFlows.add(appUpdateType);
                return true;
            }

            @Override
            public Task<Void> completeUpdate() {
                // Only sets the flag; Play Core installs the downloaded update and restarts the
                // app.
                completed = true;
                return Task.forResult(null);
            }
        };
    }

    // Test hooks: what the app asked of the service, and the download finishing (install status 11,
    // DOWNLOADED), as the store reports it to the registered listeners.
    private static int installStatus;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private static final List<Integer> startedFlows = new ArrayList<>();
    private static boolean completed;

    public static void setDownloaded() {
        installStatus = 11;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(11));
        }
    }

    /** The update types (0 flexible, 1 immediate) of the update flows started so far. */
    public static List<Integer> startedFlows() {
        return new ArrayList<>(startedFlows);
    }

    public static boolean completed() {
        return completed;
    }

    public static void reset() {
        availableVersionCode = 0;
        installStatus = 0;
        listeners.clear();
        startedFlows.clear();
        completed = false;
    }
}
