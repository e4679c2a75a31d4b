/*
 * Builds the query parameters for a contacts search: paging, search text, a fixed sort order, and
 * filters that pick contacts or contact groups, optionally inside one group.
 */
package com.alratia.apiairslate.models.entities.contacts

import app.api.support.FilterKeys

fun composeContactsQuery(
        searchString: String,
        page: Int = 1,
        perPage: Int = 50,
        groupsOnly: Boolean = false,
        groupId: String = ""
): Map<String, String> = HashMap<String, String>().apply {
    this["page"] = page.toString()
    this["search"] = searchString
    this["per_page"] = perPage.toString()
    this["sort"] = "-is_member,first_name,last_name,email"
    this[FilterKeys.INSTANCE.entityType] = if (groupsOnly) "CONTACT_GROUPS" else "CONTACTS"
    // If groupId is blank or only whitespace, the group filter key is left out of the map.
    if (groupId.isNotBlank()) {
        this[FilterKeys.INSTANCE.groupUid] = groupId
    }
}
