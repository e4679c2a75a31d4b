/*
 * Notification entity for a role status whose placeholders hold only a workspace. Its routes are
 * fixed: getRoutes returns a one-element array with a main-flows route.
 */
package com.alratia.feature_pn.entity

import app.account.NavRoute
import app.account.NavRoute.MainFlowsRoute
import com.google.gson.annotations.SerializedName

import java.io.Serializable

abstract class PnRoleStatus : BasePnEntity<PnRoleStatus.Placeholders>(), Serializable {

    override fun getRoutes(): Array<NavRoute> {
        val route1 = MainFlowsRoute()

        return arrayOf(route1)
    }

    data class Placeholders(
        @SerializedName("workspace")
        val workspace: PnPlaceholderAttributed
    ) : Serializable
}
