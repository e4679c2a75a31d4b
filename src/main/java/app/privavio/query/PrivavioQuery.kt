/*
 * Builds query parameter maps for a sorted list request and for a search request; in both, the
 * include list goes through joinToCommaList.
 */
package app.privavio.query

import app.file.joinToCommaList
import app.flows.activity.ActivitySort
import com.alratia.apiairslate.models.entities.query_params.Include

fun buildPrivavioQuery(
    sortType: ActivitySort,
    include: List<String> = Include.slateDefaultInclude,
    limit: Int
): Map<String, String> = mapOf(
    "sort" to sortType.label,
    "include" to include.joinToCommaList(),
    "page" to limit.toString()
)

fun buildSearchQuery(
    searchQuery: String,
    include: List<String> = Include.defaultIncludeForSearchPrivavio,
    lastId: String
): Map<String, String> = if (lastId.isEmpty()) {
    // An empty lastId leaves the last_id key out; any other value is sent as given.
    mapOf("search" to searchQuery, "include" to include.joinToCommaList())
} else {
    mapOf("search" to searchQuery, "include" to include.joinToCommaList(), "last_id" to lastId)
}
