/*
 * Holds the meta block of an export, mapping app_name and download_url. The SlateDownloadBody
 * constructor fills the app name, and SlateDownloadBodyKt treats a non-null download URL as a sign
 * that the export is ready.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SlateDownloadMeta {
    @JsonProperty("app_name")
    private String appName;
    @JsonProperty("download_url")
    private String downloadUrl;

    public SlateDownloadMeta() {
    }

    public SlateDownloadMeta(String appName) {
        this();
        this.appName = appName;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
