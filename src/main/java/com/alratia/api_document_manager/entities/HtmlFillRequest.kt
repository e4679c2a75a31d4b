/*
 * Gson request body; docId is written under the key "id", and json carries an arbitrary key-value
 * map.
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class HtmlFillRequest(
    @SerializedName("id") val docId: String,
    @SerializedName("isAdminUser") val isAdminUser: Boolean,
    @SerializedName("isDraft") val isDraft: Boolean,
    @SerializedName("json") val json: Map<String, Any>
)
