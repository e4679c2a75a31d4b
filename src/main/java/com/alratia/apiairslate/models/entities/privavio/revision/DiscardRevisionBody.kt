package com.alratia.apiairslate.models.entities.privavio.revision

import d.h.b.y.c_2

internal data class DiscardRevisionBody(

        @c_2("data")
        val data: Data
) {
    companion object {
        /**
         * Calling this with no argument gives a body whose data id is null.
         */
        fun create(revisionId: String? = null) = DiscardRevisionBody(Data(revisionId))
    }
}
