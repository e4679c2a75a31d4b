/*
 * Pairs optional flow metadata with one nullable flow, which callers must pass.
 */
package com.alratia.apiairslate.models.entities.flows

data class GetFlow(
        val flowMeta: GetFlowMeta? = null,
        val flow: Flow?
)
