package com.alratia.apiairslate.models.entities.privavio

import com.alratia.apiairslate.models.entities.flows.PaginationMeta

/**
 * This is shaped like GetSearchPrivavio but holds PaginationMeta; the meta is optional, the privavio
 * required.
 */
data class GetPrivavio(
    val slateMeta: PaginationMeta? = null,
    val privavio: List<Slate>
)
