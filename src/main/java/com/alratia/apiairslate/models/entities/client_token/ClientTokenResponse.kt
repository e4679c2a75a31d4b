/*
 * Gson target for the token response, which reads the access token, its lifetime and its token
 * type from a meta object.
 */
package com.alratia.apiairslate.models.entities.client_token

import com.google.gson.annotations.SerializedName

data class ClientTokenResponse (
    @field:SerializedName("meta")
    val meta: Meta
) {
    /**
     * Gson fills these fields by reflection, so a key missing from the response leaves its field
     * null despite the non-null type.
     */
    data class Meta(
        @field:SerializedName("access_token")
        val accessToken: String,
        @field:SerializedName("expires_in")
        val expiresIn: Int,
        @field:SerializedName("token_type")
        val tokenType: String
    )
}
