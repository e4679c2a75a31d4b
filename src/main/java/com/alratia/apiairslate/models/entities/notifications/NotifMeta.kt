/*
 * Gson-mapped metadata for a notification list: page information and unread count, both optional.
 */
package com.alratia.apiairslate.models.entities.notifications

import com.google.gson.annotations.SerializedName

data class NotifMeta(
    @SerializedName("pagination") val pagination: NotifPagination? = null,
    @SerializedName("unread_count") val unreadCount: Int? = null
)
