/*
 * Gson model of attachment attributes; each field is nullable and stays null when the JSON omits
 * it.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("meta")
    val meta: List<Any>? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("type")
    val type: String? = null
)
