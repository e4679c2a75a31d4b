package com.alratia.apiairslate.models.entities.privavio.revision

import com.google.gson.annotations.SerializedName

/**
 * The type defaults to "packet_revisions", so callers usually pass only id.
 */
internal data class Data(

        @c_2("id")
        val id: String? = null,

        @c_2("type")
        val type: String = "packet_revisions"
)
