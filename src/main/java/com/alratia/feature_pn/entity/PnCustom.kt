/*
 * Notification entity whose placeholders carry a flow, a bot and a slate. It uses the custom
 * channel and flow routes, and takes its flow id from the flow placeholder's attributes.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PnCustom : BasePnEntity<PnCustom.Placeholders>(), NotificationMainRoutable, Serializable {

	override fun getChannel() = ChannelKt.getCustom()

	override fun getRoutes() = flowRoutes

	/**
	 * Empty string if the placeholders, flow or attributes are null.
	 */
	override fun getFlowId() = placeholders?.flow?.attributes?.id ?: ""

	data class Placeholders(
		@SerializedName("flow") val flow: PnPlaceholderAttributed,
		@SerializedName("bot") val bot: PnPlaceholderAttributed,
		@SerializedName("slate") val slate: PnPlaceholderAttributed
	) : Serializable
}
