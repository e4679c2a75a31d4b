/*
 * Gson model of attachment relationships, holding only the file relationship.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class Relationships(
    @SerializedName("file")
    val file: File? = null
)
