/*
 * Gson model of a related resource reference holding only an id and a type.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
