/*
 * Builds request parameters for one sorted page and always passes 13 as the second argument to
 * SortedRequestParams.
 */
package app.flows3.query

import app.flows.query.SortedRequestParams
import app.flows.sort.SortOrder

fun buildSortedParams(page: Int, sort: SortOrder, include: List<String>): Map<String, String> =
    SortedRequestParams.buildSortedParams(page, 13, sort, include)
