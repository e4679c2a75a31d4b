/*
 * Request body that nests a social token and provider under meta, with grant_type defaulting to
 * social_access_token.
 */
package com.alratia.apiairslate.models.entities.login

class LoginViaSocialAccessToken(token: String, provider: String) {
    data class Meta(val token: String, val provider: String, val grant_type: String = "social_access_token")

    val meta = Meta(token, provider)
}
