/*
 * Gson model of the file relationship, wrapping a DataX reference.
 */
package com.alratia.apiairslate.models.entities.attachment

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("data")
    val data: DataX? = null
)
