/*
 * Top-level Gson wrapper whose data stays null when the response omits it.
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class MobileContentVersion(
    @SerializedName("data") val data: VersionData? = null
)
