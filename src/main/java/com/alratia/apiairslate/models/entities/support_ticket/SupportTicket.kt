/*
 * Gson model for a support ticket, with fields serialized under the lowercase names shown; domain
 * may be null.
 */
package com.alratia.apiairslate.models.entities.support_ticket

import com.google.gson.annotations.SerializedName

data class SupportTicket(
    @SerializedName("category") var category: String,
    @SerializedName("email") var email: String,
    @SerializedName("message") var message: String,
    @SerializedName("domain") var domain: String?,
)
