/*
 * Builds the Gson request body for discarding a revision by wrapping a Data.
 */
package com.alratia.apiairslate.models.entities.privavio.revision

import com.google.gson.annotations.SerializedName

internal data class DiscardRevisionBody(

        @SerializedName("data")
        val data: Data
) {
    companion object {
        /**
         * The id goes into Data, and type keeps its "packet_revisions" default; the id may be
         * null.
         */
        fun create(revisionId: String? = null) = DiscardRevisionBody(Data(revisionId))
    }
}
