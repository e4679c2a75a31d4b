package com.alratia.apiairslate.models.entities.client_token

import com.google.gson.annotations.SerializedName

data class ClientTokenRequest (
    @field:c_2("meta")
    val meta: Meta
) {
    data class Meta(
        @field:c_2("client_id")
        val clientId: String,
        @field:c_2("client_secret")
        val clientSecret: String,
        @field:c_2("grant_type")
        val grantType: String = "client_credentials"
)}
