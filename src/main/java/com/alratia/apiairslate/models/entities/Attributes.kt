/*
 * Holds a device token whose platform defaults to "ANDROID" unless given.
 */
package com.alratia.apiairslate.models.entities

data class Attributes(
        val token: String,
        val platform: String = "ANDROID"
)
