package com.alratia.apiairslate.models.entities.client_token

import com.google.gson.annotations.SerializedName

data class ClientTokenResponse (
    @field:c_2("meta")
    val meta: Meta
) {
    /**
     * No field has a default, so every value must be supplied when constructing.
     */
    data class Meta(
        @field:c_2("access_token")
        val accessToken: String,
        @field:c_2("expires_in")
        val expiresIn: Int,
        @field:c_2("token_type")
        val tokenType: String
    )
}
