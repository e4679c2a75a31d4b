/*
 * Exposes a response's token meta fields directly while also being a SlateSummary.
 */
package com.alratia.apiairslate.models.entities.login

import app.api.error.SlateSummary

data class AccessTokenResponse(val meta: AccessTokenMeta) : SlateSummary() {
    val accessToken: String get() = meta.accessToken
    val tokenType: String get() = meta.tokenType
}
