/*
 * Notification entity for a sent slate. getRoutes always starts with main flows and adds a second
 * route only when the placeholders supply flow and slate ids. The role id then chooses between a
 * role-selector route and a fill-slate route. The id accessors read through null-safe chains, so
 * missing placeholders give null instead of throwing.
 */
package com.alratia.feature_pn.entity

import app.account.NavRoute
import app.account.NavRoute.MainFlowsRoute
import app.account.NavRoute.RevisionRoleSelectorRoute
import app.account.NavRoute.SlateRoute.FillSlateRoute
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PnSlateSent : BasePnEntity<PnSlateSent.Placeholders>(), Serializable {

    override fun getRoutes(): Array<NavRoute> {
        val route1 = MainFlowsRoute()
        // The labeled return ends the run block with null when either id is null or blank, which
        // leaves only the main route.
        val route2: NavRoute? = run {
            val flowId = getFlowId()
            val slateId = getSlateId()

            if (flowId.isNullOrBlank() || slateId.isNullOrBlank()) {
                return@run null
            }

            val roleId = getRoleId()
            // For example, a role id of "" gives the role selector, and "r1" gives FillSlateRoute
            // with that role.
            if (roleId.isNullOrEmpty()) {
                RevisionRoleSelectorRoute(flowId, slateId, 128)
            } else {
                FillSlateRoute(flowId, slateId, roleId, null, false, app.account.LinkResult.NoLink.INSTANCE)
            }
        }

        return if (route2 != null) arrayOf(route1, route2) else arrayOf(route1)
    }

    override fun getChannel(): Channel {
        return ChannelKt.getSendSlate()
    }

    fun getSlateId(): String? {
        return placeholders?.pnSlate?.attributes?.id
    }

    fun getRoleId(): String? {
        return placeholders?.pnSlateRoleId?.text
    }

    fun getFlowId(): String? {
        return placeholders?.flow?.attributes?.id
    }

    data class Placeholders(
        @SerializedName("flow")
        val flow: PnPlaceholderAttributed,
        @SerializedName("sender")
        val sender: PnPlaceholderAttributed,
        @SerializedName("slate")
        val pnSlate: PnPlaceholderAttributed,
        @SerializedName("packet_role_id")
        val pnSlateRoleId: PnSimplePlaceholder? = null
    ) : Serializable
}
