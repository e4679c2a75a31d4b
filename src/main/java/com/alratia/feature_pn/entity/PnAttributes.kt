/*
 * Serializable entity type and id, mapped from snake_case JSON keys by Gson.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PnAttributes(
	@SerializedName("entity_type")
	val entityType: String,
	@SerializedName("id")
	val id: String
) : Serializable
