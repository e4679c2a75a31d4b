/*
 * Gson payload pairing event attributes with a type that defaults to "events".
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("attributes") val attributes: Attr = Attr(),
    @SerializedName("type") val type: String = "events"
)
