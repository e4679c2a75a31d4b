/*
 * Models an HTML condition for Gson that links an action type to field ids and Expression trees.
 */
package com.alratia.api_document_manager.entities.conditions

import com.google.gson.annotations.SerializedName

/**
 * fieldId is typed Any?, so it takes any JSON value, unlike the string list fieldsIds.
 */
data class HtmlCondition(
    @SerializedName("actionType")
    val actionType: String = "",
    @SerializedName("fieldId")
    val fieldId: Any? = null,
    @SerializedName("fieldsIds")
    val fieldsIds: List<String> = emptyList(),
    @SerializedName("id")
    val id: String = "",
    @SerializedName("expressions")
    val expressions: List<Expression> = emptyList()
)
