/*
 * Sealed set of singleton flow routes; equality and hashing use routeKey, the type name
 * Described.DescribedHelper yields for each instance.
 */
package com.alratia.android.screen.flows_main.main

import app.account.Described

sealed class FlowRoute: Described {

    val routeKey: String
        @JvmName("routeKey") get() = Described.DescribedHelper.getTypeName(this)

    /**
     * Routes are equal only when their runtime classes and routeKey strings both match, and
     * hashCode uses the same key to agree with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return routeKey == (other as FlowRoute).routeKey
    }

    override fun hashCode(): Int {
        return routeKey.hashCode()
    }

    object Start: FlowRoute()
    object Finish: FlowRoute()

    object Create : FlowRoute()
    object Details : FlowRoute()
    object Edit : FlowRoute()
}
