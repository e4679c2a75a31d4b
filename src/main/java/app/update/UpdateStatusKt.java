/*
 * Predicates over AppUpdateInfo used by InAppUpdateManager, each comparing Play's install status
 * or update availability with a fixed value; isUpdateInProgress combines two of them.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusKt {
    public static final boolean isDownloading(AppUpdateInfo isDownloading) {
        Intrinsics.checkNotNullParameter(isDownloading, "$this$isDownloading");
        return isDownloading.installStatus() == 2;
    }

    /**
     * True only when availability equals 2 and Play allows the given type; InAppUpdateManager
     * passes the Result's update type as the second argument.
     */
    public static final boolean isUpdateAvailable(AppUpdateInfo updateAvailable, int versionCode) {
        Intrinsics.checkNotNullParameter(updateAvailable, "$this$updateAvailable");
        return updateAvailable.updateAvailability() == 2 && updateAvailable.isUpdateTypeAllowed(versionCode);
    }

    public static final boolean isDownloaded(AppUpdateInfo updateDownloaded) {
        Intrinsics.checkNotNullParameter(updateDownloaded, "$this$updateDownloaded");
        return updateDownloaded.installStatus() == 11;
    }

    public static final boolean isUpdateInProgress(AppUpdateInfo updateInProgress) {
        Intrinsics.checkNotNullParameter(updateInProgress, "$this$updateInProgress");
        // For example, availability 3 alone, or install status 2 alone, counts as in progress.
        return wasUpdateTriggered(updateInProgress) || isDownloading(updateInProgress);
    }

    public static final boolean wasUpdateTriggered(AppUpdateInfo updateWasTriggered) {
        Intrinsics.checkNotNullParameter(updateWasTriggered, "$this$updateWasTriggered");
        return updateWasTriggered.updateAvailability() == 3;
    }
}
