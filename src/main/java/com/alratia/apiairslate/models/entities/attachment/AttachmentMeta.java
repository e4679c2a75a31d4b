/*
 * Meta block of a document attachment holding the download URL from the JSON key "download_url".
 */
package com.alratia.apiairslate.models.entities.attachment;

import com.google.gson.annotations.SerializedName;

public final class AttachmentMeta {

    @SerializedName("download_url") private String downloadUrl;

    public final String getDownloadUrl() {
        return downloadUrl;
    }
}
