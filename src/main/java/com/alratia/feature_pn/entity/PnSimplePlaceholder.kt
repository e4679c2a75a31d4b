/*
 * Optional type-and-text placeholder where both fields default to null, so a missing JSON key
 * leaves the field null.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PnSimplePlaceholder(
    @SerializedName("placeholder_type")
    val placeholderType: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Serializable
