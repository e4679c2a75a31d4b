/*
 * Holds the title and body text of a notification.
 */
package com.alratia.feature_pn.entity

data class Notification(
	val title: String,
	val body: String
)
