/*
 * Pairs optional metadata with a contact group list that defaults to empty.
 */
package com.alratia.apiairslate.models.entities.contacts

data class GetContactGroup(
        val meta: ContactMeta? = null,
        val contactGroups: List<ContactGroup> = emptyList()
)
