// Stand-in for Play Core's AppUpdateManagerFactory, which no registry here serves. The in-app update
// service is not rebuilt: the manager reports no update unless a test's own call to
// setUpdateAvailable sets one, and starting the update flow opens nothing.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    private static int availableVersionCode;

    private AppUpdateManagerFactory() {
    }

    public static void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                int version = availableVersionCode;
                return Task.forResult(new AppUpdateInfo(version, version == 0 ? 1 : 2, 0));
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
                return appUpdateInfo.isUpdateTypeAllowed(appUpdateType);
            }

            @Override
            public Task<Void> completeUpdate() {
                return Task.forResult(null);
            }
        };
    }
}
