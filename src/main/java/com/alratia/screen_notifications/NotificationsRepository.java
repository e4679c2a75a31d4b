/*
 * Loads pages of notifications and marks them all read. A page load zips the current user, the
 * organization id and the raw notifications page into one bundle. It then collects the sender ids,
 * fetches those organization users with their profiles, and maps everything to a
 * NotificationLocalModel. A failed user lookup degrades to an empty list, so notifications still
 * load, without sender profiles.
 */
package com.alratia.screen_notifications;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.workspace.WorkspaceOrgIdProvider;
import com.alratia.apiairslate.models.entities.notifications.Notification;
import com.alratia.apiairslate.models.entities.notifications.NotificationMessage;
import com.alratia.apiairslate.models.entities.notifications.NotificationsModel;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NotificationsRepository {

    private final AlratiaApi apiHelper;
    private final WorkspaceOrgIdProvider subdomainRepository;
    private final UserRepository userRepository;

    public NotificationsRepository(AlratiaApi apiHelper,
                                   WorkspaceOrgIdProvider subdomainRepository,
                                   UserRepository userRepository) {
        this.apiHelper = apiHelper;
        this.subdomainRepository = subdomainRepository;
        this.userRepository = userRepository;
    }

    private Observable<NotificationAndUser> loadNotificationBundle(int page) {
        // zip waits for one value from each of the three sources; if any of them errors or
        // completes without a value, no bundle is emitted for the page.
        return Observable.zip(
                UserRepository.DefaultImpls.getUser$default(userRepository, false, 1, null),
                subdomainRepository.getOrganizationId(),
                apiHelper.getNotifications(page, 15),
                BundleZipper.INSTANCE
        );
    }

    public final Observable<Boolean> getNotificationsEnabled() {
        return apiHelper.clearSession();
    }

    /**
     * previousTimestamp passes through unchanged to the mapper, where it seeds the day comparison
     * for the page's first notification.
     */
    public final Observable<NotificationLocalModel> getNotifications(final int page, final Long previousTimestamp) {
        Observable<NotificationLocalModel> res = loadNotificationBundle(page).flatMap(new Function<NotificationAndUser, ObservableSource<? extends NotificationLocalModel>>() {
            @Override public ObservableSource<? extends NotificationLocalModel> apply(NotificationAndUser notificationAndUser) {
                UserLocal user = notificationAndUser.getUser();
                String orgId = notificationAndUser.getOrgId();
                final NotificationsModel notif = notificationAndUser.getNotif();
                List<String> sender_ids = new ArrayList<>();
                for (Notification notification : notif.getNotifications()) {
                    NotificationMessage message = notification.getMessage();
                    String senderId = message != null ? message.senderId() : null;
                    // Notifications without a message or sender id are left out of the filter; ids
                    // are not deduplicated, so a sender with three notifications appears three
                    // times.
                    if (senderId != null) {
                        sender_ids.add(senderId);
                    }
                }

                // Requests each user together with their profile, which supplies the avatar shown
                // for the sender.
                String[] fields = new String[]{"user.profile", "user"};
                HashMap<String, String> params = NotificationMapper.buildQuery(sender_ids, CollectionsKt.listOf(fields));

                // Only errors from this user lookup are replaced by the empty list; errors from
                // the zipped bundle still reach the subscriber.
                return apiHelper.getOrganizationUserList(params, orgId)
                        .onErrorReturn((Function) EmptyUsersFallback.INSTANCE)
                        .map(new Function<List<OrganizationUser>, NotificationLocalModel>() {
                            @Override public NotificationLocalModel apply(List<OrganizationUser> usersList) {
                                return NotificationMapper.toLocalModel(notif, user, previousTimestamp, usersList);
                            }
                        });
            }
        });
        return res;
    }

    public final Observable<Boolean> markAllAsRead() {
        // doOnNext records the analytics event for each emitted value and passes the value on
        // unchanged.
        Observable<Boolean> res = apiHelper.readAllNotifs().doOnNext(MarkAllReadMapper.INSTANCE);
        return res;
    }

}
