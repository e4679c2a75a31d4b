/*
 * Notification entity for a flow admin assignment, using flow routes. Its flow id comes from the
 * single flow placeholder and is empty when any part of that chain is null.
 */
package com.alratia.feature_pn.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PnFlowAdminAssigned : BasePnEntity<PnFlowAdminAssigned.Placeholders>(), NotificationMainRoutable, Serializable {

	override fun getChannel() = ChannelKt.getFlowAdminAssigned()

	override fun getRoutes() = flowRoutes

	override fun getFlowId() = placeholders?.flow?.attributes?.id ?: ""

	data class Placeholders(
		@SerializedName("flow") val flow: PnPlaceholderAttributed
	) : Serializable
}
