/*
 * Notification entity for a shared flow, using the flow invite channel and flow routes. Only the
 * flow placeholder supplies the flow id, which is empty when that chain has a null; the sender
 * placeholder is not read here.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PnFlowShared : BasePnEntity<PnFlowShared.Placeholders>(), NotificationMainRoutable, Serializable {

	override fun getChannel() = ChannelKt.getFlowInvite()

	override fun getRoutes() = flowRoutes

	override fun getFlowId() = placeholders?.flow?.attributes?.id ?: ""

	data class Placeholders(
		@SerializedName("sender") val sender: PnPlaceholderAttributed,
		@SerializedName("flow") val flow: PnPlaceholderAttributed
	) : Serializable
}
