/*
 * Notification entity for a team request whose placeholders pair a sender with a workspace. Its
 * routes never vary: main flows, then team management.
 */
package com.alratia.feature_pn.entity

import app.account.NavRoute
import app.account.NavRoute.MainFlowsRoute
import app.account.NavRoute.ManageTeamRoute
import com.google.gson.annotations.SerializedName

import java.io.Serializable

abstract class PnTeamRequest : BasePnEntity<PnTeamRequest.Placeholders>(), Serializable {

    /**
     * Array order is fixed, with main flows at index zero and team management at index one.
     */
    override fun getRoutes(): Array<NavRoute> {
        val route1 = MainFlowsRoute()
        val route2 = ManageTeamRoute()

        return arrayOf(route1, route2)
    }

    data class Placeholders(
        @SerializedName("sender")
        val sender: PnPlaceholderAttributed,
        @SerializedName("workspace")
        val workspace: PnPlaceholderAttributed
    ) : Serializable
}
