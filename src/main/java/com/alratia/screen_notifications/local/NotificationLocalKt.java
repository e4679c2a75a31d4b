/*
 * Maps an API notification into the screen model and fills a missing id or read flag with empty
 * text or false.
 */
package com.alratia.screen_notifications.local;

import app.datetime.DateTimeStamp;
import app.period.state.PeriodType;
import app.model.local.ProfileLocal;
import com.alratia.apiairslate.models.entities.notifications.Notification;

public final class NotificationLocalKt {
    public static final NotificationLocal toLocal(Notification notification, long timestampUtc, NotificationType type, PeriodType relatePeriod, DateTimeStamp userDateTime, ProfileLocal sender) {
        String id = notification.getId();
        if (id == null) {
            id = "";
        }
        // The message text comes from the type rather than the API object, so callers choose the
        // wording through the type they pass.
        CharSequence message = type.buildText();
        Boolean isRead = notification.isRead();
        return new NotificationLocal(id, message, isRead != null ? isRead.booleanValue() : false, timestampUtc, userDateTime, type, relatePeriod, sender);
    }
}
