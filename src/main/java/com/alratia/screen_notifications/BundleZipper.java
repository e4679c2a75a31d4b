/*
 * Combines the user, organization id and notifications model into one NotificationAndUser; the
 * repository passes INSTANCE to Observable.zip, so each emitted triple becomes one bundle.
 */
package com.alratia.screen_notifications;

import app.model.local.UserLocal;
import com.alratia.apiairslate.models.entities.notifications.NotificationsModel;
import io.reactivex.functions.Function3;

final class BundleZipper implements Function3<UserLocal, String, NotificationsModel, NotificationAndUser> {
    public static final BundleZipper INSTANCE = new BundleZipper();

    @Override
    public final NotificationAndUser apply(UserLocal user, String orgId, NotificationsModel notif) {
        return new NotificationAndUser(user, orgId, notif);
    }
}
