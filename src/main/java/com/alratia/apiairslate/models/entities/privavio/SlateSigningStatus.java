/*
 * Abstract base for signing states; each subclass is tied to the server status string passed in at
 * construction.
 */
package com.alratia.apiairslate.models.entities.privavio;

public abstract class SlateSigningStatus {
    private final String serverStatus;

    public SlateSigningStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public final String getServerStatus() {
        return this.serverStatus;
    }
}
