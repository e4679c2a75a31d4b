package com.alratia.apiairslate.models.entities.attachment;

import d.h.b.y.c_2;

public final class AttachmentMeta {

    /**
     * downloadUrl is never assigned in this class, so it may be null.
     */
    @c_2("download_url") private String downloadUrl;

    public final String getDownloadUrl() {
        return downloadUrl;
    }
}
