/*
 * Top-level Gson wrapper whose getters walk the nested models by safe calls.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class DocumentAttachmentGson(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * Each getter returns an empty string instead of null when any step is missing.
     */
    fun getAttachmentId(): String {
        return data?.id ?: ""
    }

    fun getDownloadUrl(): String {
        return data?.meta?.downloadUrl  ?: ""
    }

    fun getFileId(): String {
        // Follows data, relationships, file, data, id; null at any depth gives "".
        return data?.relationships?.file?.data?.id  ?: ""
    }
}
