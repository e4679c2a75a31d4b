/*
 * Search result holding a list of slates plus optional search metadata.
 */
package com.alratia.apiairslate.models.entities.privavio

data class GetSearchPrivavio(
    val slateMeta: SearchPrivavioMeta? = null,
    val privavio: List<Slate>
)
