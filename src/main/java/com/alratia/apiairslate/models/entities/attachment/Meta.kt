/*
 * Gson model of attachment meta, mapping the JSON key download_url to downloadUrl.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("download_url")
    val downloadUrl: String? = null
)
