/*
 * Gson maps the access_token and token_type JSON keys here, and the token type falls back to an
 * empty string when left out.
 */
package com.alratia.apiairslate.models.entities.login

import com.google.gson.annotations.SerializedName

data class AccessTokenMeta(@SerializedName("access_token") val accessToken: String,
                           @SerializedName("token_type") val tokenType: String = "")
