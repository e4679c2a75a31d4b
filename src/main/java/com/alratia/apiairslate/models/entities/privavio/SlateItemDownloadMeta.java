/*
 * Holds only the download_url value from an item's meta, with a plain getter and setter; it stays
 * null until set.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SlateItemDownloadMeta {
    @JsonProperty("download_url")
    private String downloadUrl;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
