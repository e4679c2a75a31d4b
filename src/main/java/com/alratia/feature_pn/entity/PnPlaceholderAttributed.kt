/*
 * Gson-mapped placeholder that pairs display text and a type tag with a nested attribute set for
 * notification entities.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PnPlaceholderAttributed(
    @SerializedName("attributes")
    val attributes: PnAttributes,
    @SerializedName("placeholder_type")
    val placeholderType: String,
    @SerializedName("text")
    val text: String
) : Serializable
