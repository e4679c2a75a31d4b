/*
 * Pairs optional pagination metadata with a flow list that defaults to empty.
 */
package com.alratia.apiairslate.models.entities.flows

data class GetFlows(
        val flowsMeta: PaginationMeta? = null,
        val flows: List<Flow> = listOf()
)
