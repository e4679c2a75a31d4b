/*
 * Shows the paged notification list. It creates the adapter and view model lazily and loads page
 * one both on creation and on swipe refresh. Each time the view model publishes a model, it
 * refreshes the pagination state, the list and the read-all button. Further pages are requested
 * through the pagination host methods, which add a loading footer before calling the view model,
 * and a tapped item opens a detail dialog. When the adapter holds no items, the empty layout
 * replaces the list and the read-all button is blanked.
 */
package com.alratia.screen_notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.NotificationScreenOpen;
import app.api.support.PaginationModel;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;
import app.rx.extensions.NumberExtensionsKt;

import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.screen_notifications.local.NotificationLocal;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.List;

/**
 * Activity for display notifications list.
 */
public final class NotificationsActivity extends ViewModelActivity<NotificationViewModel> implements PaginationHost, EmptyLayoutHost {
    private HashMap viewCache;
    /**
     * Set by the pagination helpers through setController and handed back through getController.
     */
    private EndlessScrollListener pageListener;
    private final int layoutId = LayoutIds.itemLayout;
    private final Lazy viewModel$delegate = LazyKt.lazy(new NotificationViewModelProvider(this, null, null));
    private final Lazy adapter$delegate;

    /**
     * The footer is added before the request, so isLoading, which checks for it, becomes true at
     * once.
     */
    @Override
    public void startPageLoading(int page) {
        this.getNotificationAdapter().addLoadingFooter();
        this.getViewModel().loadNotifications(page);
    }

    /**
     * When hide is true, the button is blanked and its listener removed. Otherwise showMarkAll
     * picks between two pairs: the mark-all-read action with the errorString text, or the clear
     * action with the messageString text. For example, a model with unread items and a non-empty
     * list yields the mark-all-read action.
     */
    private final void updateReadAllButton(boolean showMarkAll, boolean hide) {
        TextView readAllButton = (TextView)this.findCachedView(R.id.tv_read_all);
        if(hide) {
            readAllButton.setText("");
            readAllButton.setOnClickListener(null);
        } else {
            Function1 onClick;
            if(showMarkAll) {
                readAllButton.setText(StringIds.errorString, TextView.BufferType.SPANNABLE);
                onClick = new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        this.invoke((View)view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        NotificationsActivity.this.getViewModel().markAllRead();
                    }
                };
            } else {
                readAllButton.setText(StringIds.messageString, TextView.BufferType.SPANNABLE);
                onClick = new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        this.invoke((View)view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        NotificationsActivity.this.getViewModel().clearNotifications();
                    }
                };
            }

            ViewExtKt.setOnClick(readAllButton, onClick);
        }
    }

    /**
     * Static bridges such as this one let the anonymous callbacks reach the private methods of
     * this activity.
     */
    public static final void updateEmptyState(NotificationsActivity activity, boolean showMarkAll, boolean hide) {
        activity.updateReadAllButton(showMarkAll, hide);
    }

    private final NotificationsAdapter getNotificationAdapter() {
        return (NotificationsAdapter)this.adapter$delegate.getValue();
    }

    public static final NotificationsAdapter getAdapter(NotificationsActivity activity) {
        return activity.getNotificationAdapter();
    }

    private final void showDetail(NotificationLocal item) {
        DialogKt.show(new NotificationDetailFragment(item), this.getSupportFragmentManager());
    }

    public static final void onNotificationClicked(NotificationsActivity activity, NotificationLocal item) {
        activity.showDetail(item);
    }

    /**
     * A flag that is true only for page one is passed to updateItems. After the update, an empty
     * adapter shows the empty layout with the server-error state and hides the list. For example,
     * page one returning no items leaves a count of 0, so the list is hidden.
     */
    private final void applyList(List<NotificationLocal> list, PaginationModel pagination) {
        boolean show = NumberExtensionsKt.isOne(pagination.getCurrentPage());
        this.getNotificationAdapter().updateItems(list, show);
        boolean hide = this.getNotificationAdapter().getItemCount() == 0;
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, ActivityExtKt.rootView(this), hide, EmptyLayoutState.Companion.getServerErrorState(), false, null, 24, null);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_notifications);
        ViewExtKt.setVisible(recyclerView, !hide);
    }

    public static final void updateList(NotificationsActivity activity, List list, PaginationModel pagination) {
        activity.applyList(list, pagination);
    }

    /**
     * Looks each id up once through findViewById and keeps the result; a null result is stored but
     * reads as a miss, so it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void setController(EndlessScrollListener controller) {
        this.pageListener = controller;
    }

    @Override
    protected NotificationViewModel getViewModel() {
        return (NotificationViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void setupEmptyLayout(View view, boolean isEmpty, EmptyLayoutState emptyState, boolean showButton, Function0<Unit> onActionClick) {
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, view, isEmpty, emptyState, showButton, onActionClick);
    }

    @Override
    public void initPagination(Integer currentPage, Integer lastPage, RecyclerView recyclerView, int ignoredCount) {
        PaginationHost.PaginationHostDefaults.initPaginationDefaults(this, currentPage, lastPage, recyclerView, ignoredCount);
    }

    /**
     * Reports busy while the adapter's loading footer is shown, which startPageLoading sets up
     * before each page request.
     */
    @Override
    public boolean isLoading() {
        return this.getNotificationAdapter().isLoadingFooterShown();
    }

    @Override
    public EndlessScrollListener getController() {
        return this.pageListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.toolbar_notifications);
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_notifications);
        // First access creates the adapter through the lazy delegate; that one instance then
        // serves clicks, pagination and list updates.
        RecyclerViewKt.initWithAdapter$default(recyclerView, this.getNotificationAdapter(), null, false, false, 0, 30, null);
        NotificationsAdapter adapter = this.getNotificationAdapter();
        adapter.setItemClickListener(new Function1() {
            @Override
            public Object invoke(Object item) {
                this.invoke((NotificationLocal)item);
                return Unit.INSTANCE;
            }

            public final void invoke(NotificationLocal it) {
                NotificationsActivity.onNotificationClicked(NotificationsActivity.this, it);
            }
        });
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findCachedView(R.id.sw_notifications);
        // Passing true makes the refresh spinner stop at once, leaving progress to the view
        // model's loading indicator.
        refreshLayout.setOnRefreshListener(new NotificationRefreshListener(refreshLayout, true, this));
        // Loads page one after the views and listeners are set up.
        NotificationViewModel.loadNotificationsDefault(this.getViewModel(), 0, 1, null);
        this.observeData(this.getViewModel().getNotifications(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((NotificationLocalModel)value);
                return Unit.INSTANCE;
            }

            public final void invoke(NotificationLocalModel val) {
                PaginationModel pagination = val.getPagination();
                List<NotificationLocal> list = val.getNotificationList();
                boolean unreadNotifications = val.hasUnreadNotifications();
                // Each model refreshes pagination from its current and last page, then the list,
                // then the read-all button. The button step reads the adapter count after the list
                // update, so an emptied list blanks the button.
                PaginationHost.PaginationHostDefaults.initPaginationWithDefaults(NotificationsActivity.this, pagination.getCurrentPage(), pagination.getLastPage(), (RecyclerView)NotificationsActivity.this.findCachedView(R.id.rv_notifications), 0, 8, null);
                NotificationsActivity.updateList(NotificationsActivity.this, list, pagination);
                NotificationsActivity activity = NotificationsActivity.this;
                NotificationsActivity.updateEmptyState(activity, unreadNotifications, NotificationsActivity.getAdapter(activity).getItemCount() == 0);
            }
        });
        TextView readAllButton = (TextView)this.findCachedView(R.id.tv_read_all);
        Ref.LongRef lastClick = new Ref.LongRef();
        lastClick.element = System.currentTimeMillis();
        // Read-all taps run markAllRead only when more than 300 ms have passed since the last tap.
        // Because lastClick starts at creation time, a tap within 300 ms of onCreate is ignored.
        // updateReadAllButton later attaches its own handler through setOnClick.
        View.OnClickListener clickListener = new DebouncedClickListener(lastClick, 300L, this);
        readAllButton.setOnClickListener(clickListener);
        // Records the screen-open analytics event on each onCreate.
        Analytics.INSTANCE.trackEvent(new NotificationScreenOpen());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public NotificationsActivity() {
        // The adapter is built on first use by the singleton factory.
        this.adapter$delegate = LazyKt.lazy(NotificationAdapterFactory.INSTANCE);
    }
}
