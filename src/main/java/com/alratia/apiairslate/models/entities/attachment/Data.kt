/*
 * Gson model of one attachment resource, holding its id, type, attributes, download meta and
 * relationships.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Gson leaves any key missing from the JSON as null.
 */
data class Data(
    @SerializedName("attributes")
    val attributes: Attributes? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("relationships")
    val relationships: Relationships? = null,
    @SerializedName("type")
    val type: String? = null
)
