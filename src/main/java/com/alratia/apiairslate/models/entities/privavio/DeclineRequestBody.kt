/*
 * Request body for a decline, which nests the reason as data.attributes.reason next to a data
 * type.
 */
package com.alratia.apiairslate.models.entities.privavio

data class DeclineRequestBody(
    val data: Data
) {
    companion object {
        /**
         * Always sets the type to "packets", so callers pass only the reason text.
         */
        fun create(reason: String) = DeclineRequestBody(
            Data (
                Attributes(
                    reason
                ),
                "packets"
            )
        )
    }

    data class Data(
        val attributes: Attributes,
        val type: String
    )

    data class Attributes(
        val reason: String
    )
}
