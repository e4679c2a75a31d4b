/*
 * Holds optional authentication form values that Gson maps from JSON keys matching the property
 * names.
 */
package com.alratia.api_document_manager.entities.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so it can be built with any subset of values.
 */
data class AuthFormDefaultValue(
    @SerializedName("authConfirmedDateTime")
    val authConfirmedDateTime: Long? = null,
    @SerializedName("confirmationHash")
    val confirmationHash: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("userId")
    val userId: String? = null
)
