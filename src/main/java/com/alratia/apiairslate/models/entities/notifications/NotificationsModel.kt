/*
 * Pairs notifications with their metadata and reports whether any are unread.
 */
package com.alratia.apiairslate.models.entities.notifications

data class NotificationsModel(val notifications: List<Notification>, val meta: NotifMeta) {
    /**
     * A null unread count is treated as zero, so the result is false.
     */
    fun hasUnread(): Boolean = (meta.unreadCount ?: 0) > 0
}
