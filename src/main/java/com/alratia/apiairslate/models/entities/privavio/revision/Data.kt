/*
 * Serialized by Gson as the resource reference, with an id and a fixed type.
 */
package com.alratia.apiairslate.models.entities.privavio.revision

import com.google.gson.annotations.SerializedName

internal data class Data(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("type")
        val type: String = "packet_revisions"
)
