/*
 * Pairs a channel id with its name.
 */
package com.alratia.feature_pn.entity

data class Channel(
	val id: String,
	val name: String
)
