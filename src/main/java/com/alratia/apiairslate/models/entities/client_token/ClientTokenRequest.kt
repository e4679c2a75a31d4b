/*
 * Request body for a client-credentials token call, with the client id and secret nested under a
 * meta object for Gson.
 */
package com.alratia.apiairslate.models.entities.client_token

import com.google.gson.annotations.SerializedName

data class ClientTokenRequest (
    @field:SerializedName("meta")
    val meta: Meta
) {
    /**
     * grantType defaults to client_credentials, so callers normally pass only the id and secret.
     */
    data class Meta(
        @field:SerializedName("client_id")
        val clientId: String,
        @field:SerializedName("client_secret")
        val clientSecret: String,
        @field:SerializedName("grant_type")
        val grantType: String = "client_credentials"
)}
