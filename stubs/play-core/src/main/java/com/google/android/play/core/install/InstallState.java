// Stand-in for Play Core's InstallState, which no registry here serves.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return this.installStatus;
    }
}
