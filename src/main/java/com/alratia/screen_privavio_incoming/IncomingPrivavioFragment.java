/*
 * Shows incoming slates from IncomingPrivavioViewModel as a paged list under a collapsing appbar.
 * Each time a view is created, the fragment subscribes to the view model's live data, registers
 * the notification setter on its lifecycle, hands the toolbar to the activity, sets the title and
 * logs an analytics event. Each GetPrivavio that arrives updates the recycler view's pagination,
 * the empty layout and the adapter. onDestroyView clears the id cache and replaces the appbar and
 * recycler view lazies, so the next view gets fresh lookups.
 */
package com.alratia.screen_privavio_incoming;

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
import com.alratia.feature_slate.base.AbstractSlateListFragment;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.rx.extensions.NumberExtensionsKt;
import app.account.NavRoute;
import app.pagination.PaginationHost;
import app.privavio.SlateListAdapter;
import app.ui.common.ToolbarHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

/**
@see IncomingPrivavioViewModelProvider
 */
public final class  IncomingPrivavioFragment
extends AbstractSlateListFragment<IncomingPrivavioViewModel> {
    /**
     * Maps view ids to the views found for them. It is created on the first findViewCached call
     * and emptied by clearViewCache when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as owner and no
     * qualifier or parameters.
     */
    private final Lazy viewModel = LazyKt.lazy(new IncomingPrivavioViewModelProvider(this, null, null));

    private final int layoutId = IncomingPrivavioLayout.layoutRes;

    /**
     * One adapter for the whole fragment lifetime, kept across view recreation, unlike the appbar
     * and recycler view references.
     */
    private final SlateListAdapter adapter3 = new SlateListAdapter(true);

    /**
     * Each is resolved once, on first use, and then kept until the view is destroyed, so first use
     * must come after the view exists or the result stays null.
     */
    private Lazy appbar2 = LazyKt.lazy(new AppbarProvider());

    private Lazy recyclerView2 = LazyKt.lazy(new RecyclerViewProvider());

    /**
     * Taken from Koin's root scope on first use. The same instance observes the lifecycle and
     * fills the options menu.
     */
    private final Lazy notificationSetter = LazyKt.lazy(new NotificationSetterProvider(this, null, null));

    private final class AppbarProvider extends Lambda<AirCollapsingAppbar> implements Function0<AirCollapsingAppbar> {
        AppbarProvider() {
            super(0);
        }

        @Override
        public final AirCollapsingAppbar invoke() {
            View view = IncomingPrivavioFragment.this.getView();
            // This is null before the view is created or after it is destroyed, and the cast
            // assumes the id belongs to an AirCollapsingAppbar.
            return view != null ? (AirCollapsingAppbar) view.findViewById(IncomingPrivavioIds.appbarId) : null;
        }
    }

    private final class RecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        RecyclerViewProvider() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            View view = IncomingPrivavioFragment.this.getView();
            return view != null ? (RecyclerView) view.findViewById(IncomingPrivavioIds.recyclerViewId) : null;
        }
    }

    /**
     * A static entry point the list observer uses to reach showEmptyLayout.
     */
    public static final void updateEmptyState(IncomingPrivavioFragment fragment, boolean isEmpty, EmptyLayoutState state) {
        fragment.showEmptyLayout(isEmpty, state);
    }

    private final NotificationSetter getNotificationSetter() {
        return (NotificationSetter) notificationSetter.getValue();
    }

    // Hands the appbar's toolbar to the hosting activity, if it can take one.
    private final void attachToolbar() {
        AirCollapsingAppbar appbar = getAppbar();
        if (appbar != null) {
            Toolbar toolbar = appbar.getToolbar();
            if (toolbar != null) {
                FragmentActivity activity = getActivity();
                // Yields null when there is no activity or it does not implement ToolbarHost, and
                // then nothing is attached.
                ToolbarHost host = (ToolbarHost) (!(activity instanceof ToolbarHost) ? null : activity);
                if (host != null) {
                    host.attachToolbar(toolbar);
                }
            }
        }
    }

    /**
     * Subscribes to the view model's list responses. It is called from onViewCreated, so each new
     * view gets its own subscription.
     */
    protected void observeData() {
        final class PrivavioObserver extends Lambda<Unit> implements Function1<GetPrivavio, Unit> {
            PrivavioObserver() {
                super(1);
            }

            public final void onPrivavio(GetPrivavio privavio) {
                PaginationMeta meta = privavio.component1();
                List<Slate> list = privavio.component2();
                // Passes the current and last page from the response meta, or null for both when
                // the meta is missing, together with the recycler view that pages.
                PaginationHost.INSTANCE.updatePagination(IncomingPrivavioFragment.this, meta != null ? meta.getCurrentPage() : null,
                        meta != null ? meta.getLastPage() : null, IncomingPrivavioFragment.this.getRecyclerView(), 0, 8, null);
                // An empty list shows the empty layout in its default empty state; for example,
                // zero slates gives updateEmptyState(this, true, ...).
                IncomingPrivavioFragment.updateEmptyState(IncomingPrivavioFragment.this, list.isEmpty(), EmptyLayoutState.Companion.getEmptyState());
                // Submits the slates with an empty string as the first argument, and with isOne
                // applied to the current page, which is null when there is no meta.
                SlateListAdapter.submitItems(IncomingPrivavioFragment.this.getAdapter(), "", list,
                        NumberExtensionsKt.isOne(meta != null ? meta.getCurrentPage() : null), false, 8, null);
            }

            @Override
            public Unit invoke(GetPrivavio privavio) {
                onPrivavio(privavio);
                return Unit.INSTANCE;
            }
        }
        // Uses the inherited observeData overload that binds the live data to the observer.
        observeData(getViewModel().getPrivavioLiveData(), new PrivavioObserver());
    }

    @Override
    public IncomingPrivavioViewModel getViewModel() {
        return (IncomingPrivavioViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This runs after super.onViewCreated, so the view already exists and the lazy getAppbar
        // below resolves to a real appbar instead of caching null.
        observeData();
        // Registered on the fragment's own lifecycle rather than the view's, so it spans view
        // recreations.
        getLifecycle().addObserver(getNotificationSetter());
        attachToolbar();
        AirCollapsingAppbar appbar = getAppbar();
        if (appbar != null) {
            String title = getString(IncomingPrivavioStrings.titleStringRes);
            appbar.setToolbarTitle(title);
        }
        // Logged on every view creation, including when the fragment returns from the back stack
        // with a new view.
        Analytics.instance.trackEvent(new AnalyticsEvent.IncomingOpen());
    }

    @Override
    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    // Looks a view up once per id and keeps it until the view is destroyed.
    @Override
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null here means the id is not cached yet or was cached as not found, and either way
        // the lookup is repeated.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Without a root view nothing is cached, so a later call can still find the view.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu is never called for the fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(IncomingPrivavioMenu.menuRes, menu);
        // This runs after inflation, so the notification setter sees the close menu already in
        // place.
        getNotificationSetter().setupMenu(menu, getActivity(), this);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected SlateListAdapter getAdapter() {
        return adapter3;
    }

    @Override
    public AirCollapsingAppbar getAppbar() {
        return (AirCollapsingAppbar) appbar2.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView2.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views and swapping in new lazies makes the next view's lookups hit its
        // own views instead of the destroyed ones.
        clearViewCache();
        appbar2 = LazyKt.lazy(new AppbarProvider());
        recyclerView2 = LazyKt.lazy(new RecyclerViewProvider());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The toolbar is re-attached only when the fragment becomes visible; hiding leaves the
        // activity's toolbar as it is.
        if (!hidden) {
            attachToolbar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IncomingPrivavioIds.menuItemId) {
            // Navigation to home does not consume the event, because the result of super is still
            // returned.
            navigateTo(NavRoute.HomeRoute.INSTANCE);
        }
        return super.onOptionsItemSelected(item);
    }
}
