/*
 * Treats an export as ready once its meta holds any non-null download URL; a null body throws
 * NullPointerException at getDownloadMeta.
 */
package com.alratia.apiairslate.models.entities.privavio;

public final class SlateDownloadBodyKt {
    public static final boolean isReadyToDownload(SlateDownloadBody body) {
        SlateDownloadMeta downloadMeta = body.getDownloadMeta();
        String downloadUrl;
        if (downloadMeta != null) {
            downloadUrl = downloadMeta.getDownloadUrl();
        } else {
            downloadUrl = null;
        }

        return downloadUrl != null;
    }
}
