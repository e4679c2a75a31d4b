package com.alratia.apiairslate.models.entities.organizations

import com.alratia.apiairslate.models.entities.flows.PaginationMeta

/**
 * Both values are required; unlike GetPrivavio, the pagination metadata here is never null.
 */
data class OrganizationsAndPagination(val organizations: List<AvailableOrganization>, val paginationMeta: PaginationMeta)
