/*
 * Receives Play install-state updates for the InAppUpdateManager reached through the holder and
 * logs each status. Through the manager's static bridges it finishes the stream on a downloaded
 * status or detaches itself from the AppUpdateManager.
 */
package app.update;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    final InstallListenerHolder holder;

    InstallStateListener(InstallListenerHolder receiver) {
        this.holder = receiver;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState, "installState");
        Log.d("IN_APP_UPDATE", "onStateUpdate " + installState.installStatus());
        // Status 11 ends the flow with DownloadedResult. Status 4 passes this listener to the
        // manager's unregisterListener. Any other status is only logged.
        if (installState.installStatus() == 11) {
            InAppUpdateManager.onDownloaded(this.holder.manager);
        }
        else if (installState.installStatus() == 4) {
            // Passes this same instance, which matches the registered one because the manager's
            // Lazy caches it.
            InAppUpdateManager.getAppUpdateManager(this.holder.manager).unregisterListener(this);
        }
    }
}
