package com.alratia.apiairslate.models.entities.audit_trail

import app.api.support.FilterKeys
import app.api.datetime.formatting.formatServerDateTime

fun composeAuditTrailQuery(
    page: Int,
    dateFrom: Long,
    dateTo: Long,
    searchQuery: String = ""
): Map<String, String> {
    return mutableMapOf(
        FilterKeys.message to searchQuery,
        FilterKeys.dateFrom to dateFrom.formatServerDateTime(),
        FilterKeys.dateTo to dateTo.formatServerDateTime(),
        "per_page" to 15.toString(),
        "page" to page.toString()
    )
}
