/*
 * Pairs token attributes with an id; type defaults to "device_tokens".
 */
package com.alratia.apiairslate.models.entities

data class Data(
        val attributes: Attributes,
        val id: String,
        val type: String = "device_tokens"
)
