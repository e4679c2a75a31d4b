/*
 * Bundles a slate's fill roles with optional metadata; roles defaults to empty.
 */
package com.alratia.apiairslate.models.entities.privavio.roles

data class SlateRoles(

        /* Properties */

        val roles: List<SlateFillRole> = emptyList(),
        val meta: SlateRolesMeta? = null
)
