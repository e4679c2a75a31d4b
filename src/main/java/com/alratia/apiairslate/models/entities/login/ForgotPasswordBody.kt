/*
 * Request body that nests the email inside a meta field.
 */
package com.alratia.apiairslate.models.entities.login

class ForgotPasswordBody(email: String) {
    data class Meta(val email: String)

    val meta = Meta(email)
}
