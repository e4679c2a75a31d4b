/*
 * Shows a sortable, paged list of incoming privavio. setupRecyclerView subscribes to the view
 * model's LiveData, and each GetPrivavio it emits resets paging, the empty layout and the adapter
 * items. loadPrivavio(page) only forwards to the view model, so its result returns through that
 * same observer. A NotificationSetter resolved from Koin observes the fragment's lifecycle and
 * fills the options menu.
 */
package com.alratia.screen_privavio_all;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.apiairslate.models.entities.privavio.GetPrivavio;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.as_views.AirCollapsingAppbar;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.feature_notification_setter.NotificationSetter;
import com.alratia.feature_slate.base.SortableSlateListFragment;
import com.alratia.utils_android.ext.ViewExtKt;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.flows.activity.ActivitySort;
import app.pagination.PaginationHost;
import app.rx.extensions.NumberExtensionsKt;
import app.privavio.SlateListAdapter;
import app.ui.common.ToolbarHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

/**
 * Lists incoming privavio with sorting, paging, an empty state and a notification menu. The appbar
 * and list are looked up in the current root view on each access.
 */
public final class AllPrivavioFragment extends SortableSlateListFragment<AllPrivavioViewModel> {

    /**
     * Id-to-view map behind findViewCached; created on first use and emptied by clearViewCache
     * when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Resolved on the first getViewModel call through AllPrivavioViewModelProvider, with this
     * fragment as lifecycle owner and a null qualifier and null parameters.
     */
    private final Lazy viewModelLazy =
            LazyKt.lazy(new AllPrivavioViewModelProvider(this, null,
                    null));

    private final int layoutResId = AllPrivavioLayoutIds.layoutAllPrivavio;

    /**
     * Resolved from Koin's root scope on the first getNotificationSetter call, which happens in
     * onViewCreated or onCreateOptionsMenu.
     */
    private final Lazy notificationSetterLazy =
            LazyKt.lazy(new NotificationSetterProvider(this, null,
                    null));

    /**
     * Finds the appbar in the current root view, or returns null when the fragment has no view.
     */
    private final class AppbarLookup extends Lambda<AirCollapsingAppbar> implements Function0<AirCollapsingAppbar> {
        AppbarLookup() {
            super(0);
        }

        @Override
        public final AirCollapsingAppbar invoke() {
            View view = AllPrivavioFragment.this.getView();
            return view != null ? (AirCollapsingAppbar) view.findViewById(AllPrivavioViewIds.appbarId) : null;
        }
    }

    /**
     * Same lookup as AppbarLookup, for the privavio list.
     */
    private final class RecyclerViewLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        RecyclerViewLookup() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            View view = AllPrivavioFragment.this.getView();
            return view != null ? (RecyclerView) view.findViewById(AllPrivavioViewIds.recyclerViewId) : null;
        }
    }

    /**
     * Static bridge so PrivavioResultCallback can reach the inherited adapter.
     */
    public static final SlateListAdapter getListAdapter(AllPrivavioFragment fragment) {
        return fragment.getAdapter();
    }

    /**
     * Static bridge so PrivavioResultCallback can reach showEmptyLayout.
     */
    public static final void updateEmptyState(AllPrivavioFragment fragment, boolean isEmpty, EmptyLayoutState emptyLayoutState) {
        fragment.showEmptyLayout(isEmpty, emptyLayoutState);
    }

    private final NotificationSetter getNotificationSetter() {
        return (NotificationSetter) notificationSetterLazy.getValue();
    }

    /**
     * Looks in the map first and searches the root view only on a miss. A lookup that finds
     * nothing stores null, so the next call for that id searches again. With no root view it
     * returns null and stores nothing.
     */
    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Hands the appbar's toolbar to the host activity, but only when the activity implements
     * ToolbarHost and both the appbar and the toolbar exist; otherwise it does nothing.
     */
    private final void setupToolbar() {
        Toolbar toolbar;
        AirCollapsingAppbar appbar = getAppbar();
        if (appbar != null && (toolbar = appbar.getToolbar()) != null) {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof ToolbarHost)) {
                activity = null;
            }
            ToolbarHost toolbarHost = (ToolbarHost) activity;
            if (toolbarHost != null) {
                toolbarHost.attachToolbar(toolbar);
            }
        }
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Registered after the base setup, so every GetPrivavio the view model publishes goes to
        // PrivavioResultCallback.onResult.
        observeData(getViewModel().getPrivavio(), new PrivavioResultCallback());
    }

    private class PrivavioResultCallback extends Lambda implements Function1 {
        PrivavioResultCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            onResult((GetPrivavio) obj);
            return Unit.INSTANCE;
        }

        /**
         * Splits the result into its pagination meta and this page's items. When the meta is null,
         * both page numbers passed on are null.
         */
        public final void onResult(GetPrivavio it) {
            PaginationMeta slateMeta = it.component1();
            List<Slate> privavio = it.component2();
            // Pagination is set up again on every result from the current and last page, so it
            // always reflects the newest page received.
            PaginationHost.Companion.initPaginationWithDefaults(
                    AllPrivavioFragment.this,
                    slateMeta != null ? slateMeta.getCurrentPage() : null, slateMeta != null ? slateMeta.getLastPage() : null,
                    getRecyclerView(), 0, 8, null);
            // Passes the emptiness of this page's privavio, with the loading state as the layout
            // state.
            AllPrivavioFragment.updateEmptyState(
                    AllPrivavioFragment.this,
                    privavio.isEmpty(), EmptyLayoutState.Companion.getLoadingState());
            // areEqual also accepts a null sort type, which counts as default only if the default
            // is null too.
            boolean isDefaultSort = Intrinsics.areEqual(AllPrivavioFragment.this.getViewModel().getSortType(), ActivitySort.Companion.getDefault());
            // The third argument is isOne of the current page, taken from the meta or null when
            // there is none. The fourth tells the adapter whether the default sort is active.
            AllPrivavioFragment.getListAdapter(AllPrivavioFragment.this)
                    .updateItems("", privavio, NumberExtensionsKt.isOne(slateMeta != null ? slateMeta.getCurrentPage() : null),
                            isDefaultSort);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered on the fragment's own lifecycle, so the setter receives its events from this
        // point on.
        getLifecycle().addObserver(getNotificationSetter());
        // Runs after super.onViewCreated, because getAppbar needs getView to return the new view.
        setupToolbar();
        AirCollapsingAppbar appbar = getAppbar();
        if (appbar != null) {
            String title = getString(AllPrivavioStringIds.titlePrivavio);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_privavio)");
            appbar.setToolbarTitle(title);
        }
        // Logged once each time the view is created.
        Analytics.Companion.trackEvent(new AnalyticsEvent.PrivavioOpen());
    }

    @Override
    public void clearViewCache() {
        // Does nothing when no lookup has happened yet, because the map is created lazily.
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutResId;
    }

    @Override
    public AllPrivavioViewModel getViewModel() {
        return (AllPrivavioViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // setupMenu runs before the lookup below, so the item with that id is hidden whether super
        // or setupMenu added it; if it is absent, nothing is hidden.
        getNotificationSetter().setupMenu(menu, getActivity(), this);
        MenuItem item = menu.findItem(AllPrivavioViewIds.menuItemId);
        if (item != null) {
            ViewExtKt.hideMenuItem(item);
        }
    }

    @Override
    public AirCollapsingAppbar getAppbar() {
        // A new lookup on every call; nothing is cached, unlike findViewCached.
        return new AppbarLookup().invoke();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return new RecyclerViewLookup().invoke();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super, so a later view hierarchy never receives views cached from the
        // destroyed one.
        clearViewCache();
    }

    @Override
    public void loadPrivavio(int page) {
        // The page data comes back through the LiveData observed in setupRecyclerView, not as a
        // return value.
        getViewModel().loadPrivavio(page);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Reattaches the toolbar only when the fragment becomes visible again (z false); hiding
        // changes nothing here.
        if (!z) {
            setupToolbar();
        }
    }
}
