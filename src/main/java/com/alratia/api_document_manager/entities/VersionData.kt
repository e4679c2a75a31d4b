/*
 * Gson record with optional id, type and attributes; each field defaults to null when absent.
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class VersionData(
    @SerializedName("attributes") val attributes: Attributes? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
