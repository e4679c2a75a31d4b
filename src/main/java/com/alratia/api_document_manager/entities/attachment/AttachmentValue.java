/*
 * Holds one attached file's metadata as read from JSON by Gson, which fills the private fields
 * reflectively because there are no setters or value constructors. Each getter returns its field
 * unchanged, and a key missing from the JSON leaves that field null.
 */
package com.alratia.api_document_manager.entities.attachment;

import com.google.gson.annotations.SerializedName;

public final class AttachmentValue {

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("fileId")
    private String fileId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("id")
    private String id;

    @SerializedName("mimeType")
    private String mimeType;

    /**
     * Boxed, so an absent size stays null instead of becoming 0.
     */
    @SerializedName("size")
    private Integer size;

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getFileId() {
        return fileId;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getId() {
        return id;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final Integer getSize() {
        return size;
    }
}
