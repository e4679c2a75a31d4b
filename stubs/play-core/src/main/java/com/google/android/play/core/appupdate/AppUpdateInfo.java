// Stand-in for Play Core's AppUpdateInfo, which no registry here serves. updateAvailability: 1 no
// update, 2 update available; installStatus: 0 unknown.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int availableVersionCode, int updateAvailability, int installStatus) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int availableVersionCode() {
        return this.availableVersionCode;
    }

    public int updateAvailability() {
        return this.updateAvailability;
    }

    public int installStatus() {
        return this.installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Ignores appUpdateType, so every type is allowed whenever an update is available, unlike
        // Play Core.
        return this.updateAvailability == 2;
    }
}
