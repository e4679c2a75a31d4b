/*
 * Builds the query-parameter map for one page of audit-trail results: the search text, both epoch
 * date bounds formatted for the server, and the paging values.
 */
package com.alratia.apiairslate.models.entities.audit_trail

import app.api.support.FilterKeys
import app.datetime.DateTimeUtilsKt

fun composeAuditTrailQuery(
    page: Int,
    dateFrom: Long,
    dateTo: Long,
    searchQuery: String = ""
): Map<String, String> {
    // The page size is fixed at 15 and callers cannot change it.
    return mutableMapOf(
        FilterKeys.INSTANCE.message to searchQuery,
        FilterKeys.INSTANCE.dateFrom to DateTimeUtilsKt.formatServerDateTime(dateFrom),
        FilterKeys.INSTANCE.dateTo to DateTimeUtilsKt.formatServerDateTime(dateTo),
        "per_page" to 15.toString(),
        "page" to page.toString()
    )
}
