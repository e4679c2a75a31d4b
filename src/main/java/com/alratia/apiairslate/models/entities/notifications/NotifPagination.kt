/*
 * Gson-mapped paging figures for a notification list, read from snake_case JSON keys; each field
 * stays null when its key is absent.
 */
package com.alratia.apiairslate.models.entities.notifications

import com.google.gson.annotations.SerializedName

data class NotifPagination(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null
)
