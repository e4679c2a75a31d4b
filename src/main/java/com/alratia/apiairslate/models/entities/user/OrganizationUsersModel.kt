/*
 * Pairs one page of organization users with the pagination data that describes that page.
 */
package com.alratia.apiairslate.models.entities.user

import com.alratia.apiairslate.models.entities.flows.PaginationMeta

data class OrganizationUsersModel(
    val users: List<OrganizationUser>,
    val paginationMeta: PaginationMeta
)
