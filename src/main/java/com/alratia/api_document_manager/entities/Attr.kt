/*
 * Gson-mapped event attributes whose name defaults to "closed".
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class Attr(
    @SerializedName("name") val name: String = "closed"
)
