/*
 * Models one condition expression for Gson, holding further Expression objects in its own
 * expressions list so conditions form a tree.
 */
package com.alratia.api_document_manager.entities.conditions

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to empty, isField to false, inputValue to null; an empty expressions list
 * ends the nesting.
 */
data class Expression(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("ifId")
    val ifId: String? = "",
    @SerializedName("inputId")
    val inputId: String? = "",
    @SerializedName("inputValue")
    val inputValue: Any? = null,
    @SerializedName("isField")
    val isField: Boolean? = false,
    @SerializedName("operator")
    val operator: String? = null,
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("expressions")
    val expressions: List<Expression> = emptyList()
)
