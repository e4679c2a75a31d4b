/*
 * Groups an event with an optional notification; its title and body read as empty strings when the
 * notification is absent.
 */
package com.alratia.feature_pn.entity

data class PNData(
	val eventType: String,
	val eventData: EventData,
	val notification: Notification?
) {
	val body get() = notification?.body ?: ""
	val title get() = notification?.title ?: ""

	val description get() = eventData.description
}
