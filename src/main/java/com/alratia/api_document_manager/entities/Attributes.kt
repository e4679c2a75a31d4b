/*
 * Gson-mapped attributes carrying an optional version string.
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("version") val version: String? = null
)
