/*
 * Holds one loaded page of notifications in final fields: its pagination info, the mapped list,
 * and whether the user has unread notifications. NotificationMapper builds it and the repository
 * emits it. Equality and hashing use all three fields and tolerate nulls, so two pages with equal
 * contents compare equal.
 */
package com.alratia.screen_notifications;

import app.api.support.PaginationModel;
import com.alratia.screen_notifications.local.NotificationLocal;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationLocalModel {

    private final PaginationModel pagination;
    private final List<NotificationLocal> notifications;
    private final boolean userHasUnreadNotifications;

    public NotificationLocalModel(PaginationModel pagination,
                                  List<NotificationLocal> notifications,
                                  boolean userHasUnreadNotifications) {
        this.pagination = pagination;
        this.notifications = notifications;
        this.userHasUnreadNotifications = userHasUnreadNotifications;
    }

    public final PaginationModel getPagination() {
        return pagination;
    }

    public final List<NotificationLocal> getNotificationList() {
        return notifications;
    }

    public final boolean hasUnreadNotifications() {
        return userHasUnreadNotifications;
    }

    /**
     * Returns the same list as getNotificationList; both getters hand out the stored list itself,
     * so a change made through either one is seen by the model.
     */
    public final List<NotificationLocal> getNotificationItems() {
        return notifications;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationLocalModel)) return false;
        NotificationLocalModel that = (NotificationLocalModel) o;
        return this.userHasUnreadNotifications == that.userHasUnreadNotifications &&
                Intrinsics.areEqual(this.pagination, that.pagination) &&
                Intrinsics.areEqual(this.notifications, that.notifications);
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0 and the boolean adds 1 or 0, combined by the multiply-by-31
        // scheme over exactly the fields that equals compares.
        int result = pagination != null ? pagination.hashCode() : 0;
        result = 31 * result + (notifications != null ? notifications.hashCode() : 0);
        result = 31 * result + (userHasUnreadNotifications ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationLocalModel(pagination=" + pagination + ", notifications=" + notifications
                + ", userHasUnreadNotifications=" + userHasUnreadNotifications + ")";
    }
}
