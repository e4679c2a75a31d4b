/*
 * Pairs contacts metadata with a contact list that defaults to empty.
 */
package com.alratia.apiairslate.models.entities.contacts

data class GetContact(
        val meta: ContactsMeta,
        val contacts: List<Contact> = emptyList()
)
