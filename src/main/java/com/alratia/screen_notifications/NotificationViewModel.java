/*
 * Loads notification pages from the repository and publishes each result through the notifications
 * live data, which the activity observes. The loading indicator is raised only for the first page,
 * and later pages pass the timestamp of the last loaded item. Mark-all-read and the clear action
 * each call the repository with a loading indicator and then reload page one.
 */
package com.alratia.screen_notifications;

import androidx.lifecycle.MutableLiveData;

import app.rx.extensions.NumberExtensionsKt;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_notifications.local.NotificationLocal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * ViewModel for notification screen.
 */
public final class NotificationViewModel extends BaseViewModel {
    private final NotificationsRepository interactor;
    /**
     * Live data for notifications list
     */
    private final MutableLiveData<NotificationLocalModel> notifications;

    /**
     * Handle loading event as a finished and hide loading overlays.
     */
    public static final void onLoadFinished(NotificationViewModel model) {
        model.hideLoading();
    }

    /**
     * Mirrors a default argument: when bit 1 of mask is set, the given page is replaced by 1, so a
     * call with (model, 0, 1, null) loads the first page. The marker argument is ignored.
     */
    public static void loadNotificationsDefault(NotificationViewModel model, int page, int mask, Object marker) {
        if((mask & 1) != 0) {
            page = 1;
        }

        model.loadNotifications(page);
    }

    /**
     * Handle request for clear all notifications.
     */
    public final void clearNotifications() {
        // The Boolean the repository emits is ignored; any successful result reloads page one.
        this.subscribeWithLoading(this.interactor.getNotificationsEnabled(), new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke(((Boolean)result).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
                NotificationViewModel.loadNotificationsDefault(NotificationViewModel.this, 0, 1, null);
            }
        });
    }

    /**
     * Notifications list live data
     */
    public final MutableLiveData<NotificationLocalModel> getNotifications() {
        return this.notifications;
    }

    /**
     * Requests a page of notifications.
     * Pages after the first one also pass the timestamp of a loaded item.
     *
     * @param page page to load
     */
    public final void loadNotifications(int page) {
        // For any page other than one, this sends the timestamp of the last item in the currently
        // published model, or null when there is no model, list or item. For example, loading page
        // 3 after 40 items sends the 40th item's timestamp.
        boolean notFirstPage = NumberExtensionsKt.isNotOne(page);
        Long lastDate = null;

        if(notFirstPage) {
            NotificationLocalModel model = this.notifications.getValue();
            if (model != null) {
                List<NotificationLocal> items = model.getNotificationItems();
                if (items != null) {
                    NotificationLocal item = kotlin.collections.CollectionsKt.lastOrNull(items);
                    if (item != null) {
                        lastDate = item.getTimestampUtc();
                    }
                }
            }
        }

        io.reactivex.Observable source = this.interactor.getNotifications(page, lastDate)
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                // Only page one raises the full loading indicator; later pages rely on the adapter
                // footer the activity adds.
                if(NumberExtensionsKt.isOne(page)) {
                    BaseViewModel.startLoading$default(NotificationViewModel.this, null, 1, null);
                }

            }
        })
        .doFinally(new Action() {
            @Override
            public final void run() {
                // Runs on success, error or disposal, so the loading indicator is hidden even when
                // it was never started for later pages.
                NotificationViewModel.onLoadFinished(NotificationViewModel.this);
            }
        });
        this.subscribeBy(source, new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((NotificationLocalModel)value);
                return Unit.INSTANCE;
            }

            public final void invoke(NotificationLocalModel it) {
                // Each emitted model replaces the published value as a whole.
                NotificationViewModel.this.getNotifications().setValue(it);

            }
        });
    }

    /**
     * Handle request for change all notifications as read.
     */
    public final void markAllRead() {
        this.subscribeWithLoading(this.interactor.markAllAsRead(), new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke(((Boolean)result).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
                // The Boolean result is ignored; page one is reloaded afterwards.
                NotificationViewModel.loadNotificationsDefault(NotificationViewModel.this, 0, 1, null);
            }
        });
    }

    public NotificationViewModel(NotificationsRepository notificationInteractor) {
        super();
        this.interactor = notificationInteractor;
        this.notifications = new MutableLiveData<>();
    }
}
