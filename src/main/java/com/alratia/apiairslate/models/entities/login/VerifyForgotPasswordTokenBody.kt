/*
 * Request body that nests the email and forgot-password token under meta.
 */
package com.alratia.apiairslate.models.entities.login

class VerifyForgotPasswordTokenBody(email: String, token: String) {
    data class Meta(val email: String, val token: String)

    val meta = Meta(email, token)
}
