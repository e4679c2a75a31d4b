/*
 * Runs the archived-flows screen. It loads flows page by page through ArchiveFlowsViewModel, shows
 * them in a paged list, and offers a sort picker and a confirm-then-restore action for flows.
 * onViewCreated attaches the toolbar, requests the first load, and sets up the list and
 * swipe-to-refresh. It also registers three observers: flow pages go to updateFlows, flow actions
 * go to onNotificationChanged, and screen state updates the toolbar count and the sort icon.
 * Pagination state is shared through the controller field and startPageLoading. Child views are
 * looked up through a per-view cache that onDestroyView clears.
 */
package com.alratia.screen_flows_archive;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.apiairslate.models.entities.flows.GetFlows;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.as_views.AirCollapsingAppbar;
import com.alratia.as_views.ImageActions;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.feature_notification_setter.NotificationSetter;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.FlowsArchiveOpen;
import app.flows.viewmodel.FlowAction;
import app.flows.query.FlowEvent;
import app.flows.viewmodel.PagedListHolder;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.flows.sort.SortOrder;
import app.flows2.FlowMenus;
import app.ui.common.ToolbarHost;
import app.dialog.SimpleSheet;
import app.ui.fragment.BaseFragment;
import app.ui.viewmodel.BaseViewModelFragment;
import app.rx.extensions.NumberExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.HashMap;

public final class ArchiveFlowsFragment extends BaseViewModelFragment<ArchiveFlowsViewModel>
implements ImageActions, EmptyLayoutHost, PaginationHost, PagedListHolder {
    /**
     * Holds the scroll listener passed in through setController and stays null until then.
     * submitFlows resets its page to 1 whenever a first page arrives.
     */
    private EndlessScrollListener paginationListener;
    private ImageView toolbarIcon;
    private final Lazy viewModelLazy;
    /**
     * Maps view ids to views for findChildViewById. It is created on the first lookup and cleared
     * in onDestroyView.
     */
    private HashMap viewCache22;
    private final int layoutId = ArchiveFlowsLayoutRes.fragmentLayout;
    /**
     * Resolved on first use, in onViewCreated or onCreateOptionsMenu, whichever runs first.
     */
    private final Lazy notificationSetterLazy = LazyKt.lazy(new NotificationSetterProvider(this, null, null));
    private final ArchiveFlowsAdapter flowsAdapterHolder = new ArchiveFlowsAdapter();
    /**
     * One sort adapter is reused by every sort sheet that onActionClick opens, so the highlighted
     * sort carries over between openings for the life of the fragment.
     */
    private final ArchiveFlowsAdapter2 sortAdapter = new ArchiveFlowsAdapter2();

    public ArchiveFlowsFragment() {
        super();
        this.viewModelLazy = LazyKt.lazy(new ArchiveFlowsViewModelProvider(this, null, null));
        // The sort rows are filled once, at construction, from FlowMenus.
        this.sortAdapter.setItems(FlowMenus.INSTANCE.getLayoutModes());
    }

    // Accessors used by the function references and lambdas below.
    public static final void forwardFlowAction(ArchiveFlowsFragment fragment, FlowAction flowAction) {
        fragment.handleFlowAction(flowAction);
    }

    public static final void forwardUpdateFlows(ArchiveFlowsFragment fragment, GetFlows flows) {
        fragment.updateFlows(flows);
    }

    public static final void forwardAvailableFlowsTitle(ArchiveFlowsFragment fragment, int count) {
        fragment.setAvailableFlowsTitle(count);
    }

    private final NotificationSetter getNotificationSetter() {
        return (NotificationSetter)this.notificationSetterLazy.getValue();
    }

    /**
     * Only RestoreFromArchive is handled; any other action is ignored here. The restore call is
     * wrapped in a lambda and passed to the confirm dialog, so the view model is asked to restore
     * the flow only through that dialog's positive action.
     */
    private final void handleFlowAction(FlowAction action) {
        if(action instanceof FlowAction.RestoreFromArchive) {
            final class RestoreFromArchiveAction extends Lambda implements Function0 {
                RestoreFromArchiveAction() {
                    super(0);
                }

                public final void restore() {
                    ArchiveFlowsFragment.this.getViewModel().restoreFlow(((FlowAction.RestoreFromArchive)action).getFlow());
                }

                @Override
                public Object invoke() {
                    this.restore();
                    return Unit.INSTANCE;
                }
            }

            this.showActionDialog(new RestoreFromArchiveAction());
        }
    }

    private final void showActionDialog(Function0<Unit> positiveAction) {
        // The title, message and button labels come from ArchiveFlowsStringRes, and positiveAction
        // is passed through as the confirm callback.
        BaseFragment.showConfirmDialogRes$default(this, null, null, ArchiveFlowsStringRes.titleRes, ArchiveFlowsStringRes.messageRes, ArchiveFlowsStringRes.positiveRes, null, ArchiveFlowsStringRes.negativeRes, positiveAction, 35, null);
    }

    private final void setupRecyclerView() {
        RecyclerView rv_archive_flows = (RecyclerView)this.findChildViewById(ArchiveFlowsViewIds.rvArchiveFlows);
        Intrinsics.checkNotNullExpressionValue(rv_archive_flows, "rv_archive_flows");
        // Attaches the flows adapter to the list. This must run after the view exists, because the
        // list is found through findChildViewById.
        RecyclerViewKt.initWithAdapter$default(rv_archive_flows, this.getPagedList(), null, false, false, 0, 30, null);
        final class FlowActionReference extends FunctionReferenceImpl implements Function1 {
            FlowActionReference(ArchiveFlowsFragment fragment) {
                super(1, fragment, ArchiveFlowsFragment.class, "handleFlowAction", "handleFlowAction(Lcom/alratia/feature_flow/data/FlowAction;)V", 0);
            }

            @Override
            public Object invoke(Object p1) {
                this.handleEvent(((FlowAction)p1));
                return Unit.INSTANCE;
            }

            public final void handleEvent(FlowAction flowAction) {
                Intrinsics.checkNotNullParameter(flowAction, "p1");
                ArchiveFlowsFragment.forwardFlowAction(((ArchiveFlowsFragment)this.receiver), flowAction);
            }
        }

        // Sends row actions from the adapter back into handleFlowAction via forwardFlowAction, so
        // a restore request from a row goes through the confirm dialog.
        this.getPagedList().setPageCallback(new FlowActionReference(this));
    }

    private final void updateEmptyState(boolean isEmpty) {
        // Shows or hides the empty-state layout. The list is hidden exactly when that layout is
        // shown, so only one of the two is visible.
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, this.getView(), isEmpty, EmptyLayoutState.Companion.getEmptyState(), false, null, 24, null);
        RecyclerView rv_archive_flows = (RecyclerView)this.findChildViewById(ArchiveFlowsViewIds.rvArchiveFlows);
        Intrinsics.checkNotNullExpressionValue(rv_archive_flows, "rv_archive_flows");
        ViewExtKt.setVisible(rv_archive_flows, !isEmpty);
    }

    private final void submitFlows(GetFlows data) {
        PaginationMeta paginationMeta = data.getFlowsMeta();
        // Page 1 counts as a fresh load: pagination restarts at page 1, the list scrolls to the
        // top, and addItems receives the first-page flag.
        boolean isFirstPage = NumberExtensionsKt.isOne(paginationMeta != null ? paginationMeta.getCurrentPage() : null);
        if(isFirstPage) {
            EndlessScrollListener controller = this.getController();
            if(controller != null) {
                controller.setPage(1);
            }

            ((RecyclerView)this.findChildViewById(ArchiveFlowsViewIds.rvArchiveFlows)).scrollToPosition(0);
        }

        this.getPagedList().addItems(data.getFlows(), isFirstPage);
    }

    private final void updateFlows(GetFlows data) {
        PaginationMeta paginationMeta = data.getFlowsMeta();
        // Sets up pagination from the response's current and last page before adding items. Either
        // value is null when the response has no meta.
        PaginationHost.DefaultImpls.initPaginationWithDefaults$default(this, paginationMeta != null ? paginationMeta.getCurrentPage() : null, paginationMeta != null ? paginationMeta.getLastPage() : null, (RecyclerView)this.findChildViewById(ArchiveFlowsViewIds.rvArchiveFlows), 0, 8, null);
        this.submitFlows(data);
        // Checked after submitFlows, so the empty state reflects the list including this page.
        this.updateEmptyState(this.getPagedList().isEmpty());
    }

    private final void setAvailableFlowsTitle(int count) {
        AirCollapsingAppbar appbar = (AirCollapsingAppbar)this.findChildViewById(ArchiveFlowsViewIds.appBar);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = this.getString(ArchiveFlowsStringRes.availableFlowsTitle);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.title_available_flows)");
        // Fills the single placeholder of the localized format with the count, using the default
        // locale. For example, a count of 3 puts 3 into the title.
        String title = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
        appbar.setToolbarRightTitle(title);
    }

    @Override
    public void setIcon(ImageView icon) {
        this.toolbarIcon = icon;
    }

    @Override
    public ArchiveFlowsAdapter getPagedList() {
        return this.flowsAdapterHolder;
    }

    @Override
    public EndlessScrollListener getController() {
        return this.paginationListener;
    }

    @Override
    public void setController(EndlessScrollListener controller) {
        this.paginationListener = controller;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * Returns null, without caching, when the fragment has no view yet. Otherwise the result is
     * stored per id, and a stored non-null view is returned on later calls without searching again
     * until clearViewCache.
     */
    public View findChildViewById(int id) {
        if(this.viewCache22 == null) {
            this.viewCache22 = new HashMap();
        }

        View view = (View)this.viewCache22.get(Integer.valueOf(id));
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache22.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache22 != null) {
            this.viewCache22.clear();
        }
    }

    /**
     * Opens a sheet listing the sort orders. The adapter's click listener is replaced on every
     * opening so that it refers to the sheet just created. Choosing an order sends it to the view
     * model and dismisses that sheet.
     */
    @Override
    public void onActionClick() {
        String title = this.getString(ArchiveFlowsStringRes.sortByTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_sort_by)");
        SimpleSheet sheet = new SimpleSheet<>(title, false, this.sortAdapter);
        final class SortChangeListener extends Lambda implements Function1 {
            SortChangeListener() {
                super(1);
            }

            public final void handle(SortOrder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ArchiveFlowsFragment.this.getViewModel().changeSortType(it);
                sheet.dismiss();
            }

            @Override
            public Object invoke(Object p1) {
                this.handle(((SortOrder)p1));
                return Unit.INSTANCE;
            }
        }

        this.sortAdapter.setClickListenerValue(new SortChangeListener());
        DialogKt.show(sheet, this.getChildFragmentManager());
    }

    @Override
    public void initPagination(Integer currentPage, Integer lastPage, RecyclerView recyclerView, int threshold) {
        PaginationHost.DefaultImpls.initPaginationDefaults(this, currentPage, lastPage, recyclerView, threshold);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the fragment to receive onCreateOptionsMenu, which inflates the sort item and
        // sets up the notification menu.
        this.setHasOptionsMenu(true);
    }

    @Override
    public ArchiveFlowsViewModel getViewModel() {
        return (ArchiveFlowsViewModel)this.viewModelLazy.getValue();
    }

    /**
     * The shared PagedListHolder handler applies the action to the list first, and the empty state
     * is then recomputed from the updated list.
     */
    public void onNotificationChanged(FlowAction event) {
        PagedListHolder.ActionHandler.handle(this, event);
        this.updateEmptyState(this.getPagedList().isEmpty());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getLifecycle().addObserver(this.getNotificationSetter());
        FragmentActivity activity = this.getActivity();
        // The toolbar is attached only when the hosting activity implements ToolbarHost.
        ToolbarHost host = activity instanceof ToolbarHost ? (ToolbarHost)activity : null;
        if(host != null) {
            Toolbar toolbar = ((AirCollapsingAppbar)this.findChildViewById(ArchiveFlowsViewIds.appBar)).getToolbar();
            Intrinsics.checkNotNullExpressionValue(toolbar, "app_bar_archive_flows.toolbar");
            host.attachToolbar(toolbar);
        }
        // Requests the first load with the page argument left at its default. The result arrives
        // through the flows observer registered below.
        ArchiveFlowsViewModel.loadFlows$default(this.getViewModel(), 0, 1, null);
        this.setupRecyclerView();
        ((SwipeRefreshLayout)this.findChildViewById(ArchiveFlowsViewIds.swipeLayoutArchiveFlows)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                SwipeRefreshLayout swipe_layout_archive_flows = (SwipeRefreshLayout)ArchiveFlowsFragment.this.findChildViewById(ArchiveFlowsViewIds.swipeLayoutArchiveFlows);
                Intrinsics.checkNotNullExpressionValue(swipe_layout_archive_flows, "swipe_layout_archive_flows");
                // Stops the refresh spinner immediately, so no refresh progress is shown while the
                // reload runs.
                swipe_layout_archive_flows.setRefreshing(false);
                ArchiveFlowsViewModel.loadFlows$default(ArchiveFlowsFragment.this.getViewModel(), 0, 1, null);
            }
        });
        final class UpdateFlowsReference extends FunctionReferenceImpl implements Function1 {
            UpdateFlowsReference(ArchiveFlowsFragment fragment) {
                super(1, fragment, ArchiveFlowsFragment.class, "updateFlows", "updateFlows(Lcom/alratia/apiairslate/models/entities/flows/GetFlows;)V", 0);
            }

            @Override
            public Object invoke(Object p1) {
                this.handleFlows(((GetFlows)p1));
                return Unit.INSTANCE;
            }

            public final void handleFlows(GetFlows flows) {
                Intrinsics.checkNotNullParameter(flows, "p1");
                ArchiveFlowsFragment.forwardUpdateFlows(((ArchiveFlowsFragment)this.receiver), flows);
            }
        }

        this.observeData(this.getViewModel().getFlowsLiveData(), new UpdateFlowsReference(this));
        final class FlowActionListener extends Lambda implements Function1 {
            FlowActionListener() {
                super(1);
            }

            public final void handle(FlowAction it) {
                ArchiveFlowsFragment.this.onNotificationChanged(it);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle(((FlowAction)p1));
                return Unit.INSTANCE;
            }
        }

        this.observeData(this.getViewModel().getEvents(), new FlowActionListener());
        final class ScreenStateListener extends Lambda implements Function1 {
            ScreenStateListener() {
                super(1);
            }

            public final void handle(ArchiveFlowsScreenState state) {
                // Each screen state updates the toolbar count and shows the sort icon only when
                // isCustomSort is true, that is, when the sort is not updated-descending.
                ArchiveFlowsFragment.forwardAvailableFlowsTitle(ArchiveFlowsFragment.this, state.getCount());
                ArchiveFlowsFragment.this.setSortEnabled(state.isCustomSort());
            }

            @Override
            public Object invoke(Object p1) {
                this.handle(((ArchiveFlowsScreenState)p1));
                return Unit.INSTANCE;
            }
        }

        this.observeData(this.getViewModel().getParamsLiveData(), new ScreenStateListener());
        // Logs the screen-open event once per view creation, after all observers are registered.
        Analytics.Companion.trackEvent(new FlowsArchiveOpen());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(ArchiveFlowsMenuRes.archiveFlowsMenu, menu);
        MenuItem menuItem = menu.findItem(ArchiveFlowsViewIds.sortMenuItem);
        this.getNotificationSetter().setupMenu(menu, this.getActivity(), this);
        Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
        // The menu item's enabled state is read directly from the view model's current params.
        // Later screen states update only the icon, through setSortEnabled.
        this.setMenuItemEnabled(menuItem, this.getViewModel().getParams().isCustomSort());
    }

    @Override
    public void setActionVisible(View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageActions.ActionHelpers.bindIconView(this, view, isVisible);
    }

    public void setMenuItemEnabled(MenuItem menuItem, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        ImageActions.ActionHelpers.bindMenuItem(this, menuItem, isEnabled);
    }

    public void setSortEnabled(boolean isEnabled) {
        ImageActions.ActionHelpers.applyIconVisibility(this, isEnabled);
    }

    @Override
    public void setupEmptyLayout(View view, boolean isEmpty, EmptyLayoutState emptyState, boolean useAnimation, Function0<Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, view, isEmpty, emptyState, useAnimation, onActionClick);
    }

    @Override
    public boolean isLoading() {
        // Delegates to the adapter, the same object that startPageLoading tells to showLoading.
        return this.getPagedList().isLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view, so they are dropped and the next lookup
        // searches the new view.
        this.clearViewCache();
    }

    @Override
    public void startPageLoading(int nextPage) {
        this.getPagedList().showLoading();
        this.getViewModel().loadFlows(nextPage);
    }

    @Override
    public ImageView getIcon() {
        return this.toolbarIcon;
    }
}
