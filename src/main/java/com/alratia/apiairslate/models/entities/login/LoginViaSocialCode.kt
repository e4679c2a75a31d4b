/*
 * Request body that nests a social code and provider under meta.
 */
package com.alratia.apiairslate.models.entities.login

class LoginViaSocialCode(code: String, provider: String) {
    data class Meta(val code: String, val provider: String)

    val meta = Meta(code, provider)
}
