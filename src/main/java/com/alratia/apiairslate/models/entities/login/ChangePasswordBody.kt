/*
 * Request body that nests email, password and token inside a meta object, not at the top level.
 */
package com.alratia.apiairslate.models.entities.login

class ChangePasswordBody(email: String, password: String, token: String) {
    data class Meta(val email: String, val password: String, val token: String)

    val meta = Meta(email, password, token)
}
