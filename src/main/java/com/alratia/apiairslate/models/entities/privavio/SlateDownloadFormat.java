/*
 * Download formats, each paired with the lowercase string the server uses; ZIP maps to "zip".
 */
package com.alratia.apiairslate.models.entities.privavio;

public enum SlateDownloadFormat {
    ZIP("zip");

    private final String serverValue;

    private SlateDownloadFormat(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
