/*
 * Builds the user-filter query used to look up notification senders, and turns a raw notifications
 * response into a NotificationLocalModel. Mapping first converts the organization users to local
 * users. Then, for each notification, it parses the creation time, builds a timestamp in the
 * user's zone and format, classifies the type and period, and attaches the matching sender's
 * profile. Pagination and the unread flag come from the response meta. The public methods only
 * forward to the private ones and take raw List types.
 */
package com.alratia.screen_notifications;

import app.api.support.FilterKeys;
import app.api.support.NotifPaginationKt;
import app.api.support.PaginationModel;
import app.period.state.PeriodType;
import app.model.local.UserLocal;
import app.model.local.UserMapperKt;
import app.model.local.UserSettingsLocal;
import app.file.StringUtilsKt;
import app.datetime.DateTimeStamp;
import app.datetime.DateTimeUtilsKt;
import com.alratia.apiairslate.models.entities.notifications.NotifPagination;
import com.alratia.apiairslate.models.entities.notifications.Notification;
import com.alratia.apiairslate.models.entities.notifications.NotificationMessage;
import com.alratia.apiairslate.models.entities.notifications.NotificationsModel;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.screen_notifications.local.NotificationLocal;
import com.alratia.screen_notifications.local.NotificationLocalKt;
import com.alratia.screen_notifications.local.NotificationType;
import com.alratia.screen_notifications.local.NotificationTypeMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NotificationMapper {

    private static HashMap<String, String> buildQueryParams(List<String> senderIds, List<String> includes) {
        HashMap<String, String> params = new HashMap<>();
        // The user filter is always set, even for an empty sender list; include is added only when
        // non-empty, so a call with no includes yields a single-key map.
        params.put(FilterKeys.INSTANCE.getUser(), StringUtilsKt.toInclude(senderIds));
        if (!includes.isEmpty()) {
            params.put("include", StringUtilsKt.toInclude(includes));
        }
        return params;
    }

    private static NotificationLocalModel buildLocalModel(NotificationsModel notif, UserLocal user, Long previousTimestamp,
                                                          List<OrganizationUser> usersList) {
        final List<UserLocal> users = new ArrayList<>();
        for (OrganizationUser organizationUser : usersList) {
            User user1 = organizationUser.getUser();
            // Entries whose user is null, or whose mapped local user is null, are skipped, so
            // users can be shorter than usersList.
            UserLocal local = user1 != null ? UserMapperKt.toLocal(user1) : null;
            if (local != null) {
                users.add(local);
            }
        }
        NotificationTypeMapper notificationTypeMapper = NotificationTypeMapper.INSTANCE;
        List<Notification> notifications = notif.getNotifications();
        Long lastTime = previousTimestamp;
        // The capacity is the notification count when it is known, else 10, because exactly one
        // entry is added per notification.
        List<NotificationLocal> localNotifications = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (Notification receiver : notifications) {
            String timeZoneId = user.getTimeZone();
            long mills = DateTimeUtilsKt.parseIsoDateTime(receiver.getCreatedAt());
            // the result is not used
            DateTimeUtilsKt.isDifferentDayOrNull(lastTime, mills, timeZoneId);
            UserSettingsLocal settings = user.getSettings();
            // Missing settings fall back to amPm false and an empty date format, so
            // buildDateTimeStamp never receives a null format.
            boolean amPm = settings != null ? settings.isAmPm() : false;
            UserSettingsLocal formatSettings = user.getSettings();
            String dateFormat = formatSettings != null ? formatSettings.getDateFormat() : null;
            if (dateFormat == null) {
                dateFormat = "";
            }
            DateTimeStamp dateTimeStamp = DateTimeUtilsKt.buildDateTimeStamp(mills, amPm, dateFormat, user.getTimeZone());
            NotificationType notificationMessage2type = notificationTypeMapper.toNotificationType(receiver);
            // lastTime carries each notification's millis into the next iteration: it starts at
            // the caller's previousTimestamp, and the second notification is compared with the
            // first one's time.
            lastTime = mills;
            // The period comes from the user's time zone and the creation millis; the adapter
            // later reads it to decide selection and the period label.
            PeriodType periodType = PeriodType.Companion.forTimeZone(timeZoneId, mills);
            NotificationMessage notificationMessage = receiver.getMessage();
            String senderId = notificationMessage != null ? notificationMessage.senderId() : null;
            UserLocal sender = null;
            // The first candidate for which Intrinsics.areEqual(candidate id, senderId) holds wins.
            // If there is none, the sender profile stays null. The cost is notifications × users
            // comparisons.
            for (UserLocal candidate : users) {
                if (Intrinsics.areEqual(candidate.getId(), senderId)) {
                    sender = candidate;
                    break;
                }
            }
            NotificationLocal notifItem =
                    NotificationLocalKt.toLocal(receiver, mills, notificationMessage2type, periodType, dateTimeStamp, (sender != null ? sender.getProfile() : null));
            localNotifications.add(notifItem);
        }
        NotifPagination notifPagination = notif.getMeta().getPagination();
        // When the response meta has no pagination, a default PaginationModel built from the
        // constant arguments below is used, so the model never stores null pagination.
        PaginationModel pagination = notifPagination != null ? NotifPaginationKt.toLocalPagination(notifPagination) : null;
        if (pagination == null) {
            pagination = new PaginationModel(0, 0, 0, 0, 0, 0, 63, null);
        }
        Integer unreadCount = notif.getMeta().getUnreadCount();
        // The flag is true only for a count above zero; a missing count counts as 0, so null gives
        // false and 3 gives true.
        return new NotificationLocalModel(
                pagination,
                localNotifications,
                (unreadCount != null ? unreadCount : 0) > 0);
    }

    public static HashMap buildQuery(List senderIds, List includes) {
        return NotificationMapper.buildQueryParams(senderIds, includes);
    }

    public static NotificationLocalModel toLocalModel(NotificationsModel notif, UserLocal user, Long previousTimestamp,
                                                      List usersList) {
        return NotificationMapper.buildLocalModel(notif, user, previousTimestamp, usersList);
    }

}
