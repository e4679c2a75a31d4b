package com.alratia.android.screen.flows_main.main

import app.account.Described

sealed class FlowRoute: Described {

    /**
     * Equality uses the runtime class and routeKey, and hashCode agrees, so routes work as hash
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return Described.DescribedHelper.getTypeName(this) == Described.DescribedHelper.getTypeName(other as FlowRoute)
    }

    override fun hashCode(): Int {
        return Described.DescribedHelper.getTypeName(this).hashCode()
    }

    object Start: FlowRoute()
    object Finish: FlowRoute()

    object Create : FlowRoute()
    object Details : FlowRoute()
    object Edit : FlowRoute()
}
