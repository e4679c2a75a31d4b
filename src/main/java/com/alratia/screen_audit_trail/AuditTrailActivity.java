/*
 * Shows a paged, searchable, date-filtered list of audit reports and opens a detail dialog for a
 * tapped report. The activity owns the views and forwards user input to the view model. Search
 * text goes to setSearchQuery, a picked date range to setDateRange, start-up and pull-to-refresh
 * to refresh, and the pagination's next-page request to load. Each result the view model publishes
 * on its LiveData resets the endless-scroll pagination, then replaces or extends the adapter's
 * items, depending on whether it is page one. Views are looked up once by resource id and then
 * cached.
 */
package com.alratia.screen_audit_trail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.as_views.AsEditText;
import com.alratia.as_views.IdRes;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.screen_audit_trail.model.AuditTrailAdapter;
import com.alratia.screen_audit_trail.model.AuditTrailDetailItem;
import com.alratia.screen_audit_trail.model.TrailReportLocal;
import com.alratia.screen_audit_trail.model.TrailReportsModel;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.DebouncedTextWatcher;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ObjectTagKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AuditTrailOpen;
import app.api.support.PaginationModel;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;
import app.dialog.LoadingState;
import app.datetime.DateTimeUtilsKt;
import app.rx.extensions.NumberExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.List;

public final class AuditTrailActivity extends ViewModelActivity<AuditTrailViewModel> implements PaginationHost, EmptyLayoutHost {
    private final int layoutId = LayoutIds.layoutAuditTrailScreen;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Resolved on the first getViewModel call through AuditTrailViewModelLookup, which asks Koin
     * for the view model tied to this activity, with no qualifier and no parameters.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(
            new AuditTrailViewModelLookup(this, null, null)
    );

    @Override
    protected AuditTrailViewModel getViewModel() {
        return (AuditTrailViewModel) viewModelLazy.getValue();
    }

    /**
     * Created lazily, once per activity. Every getAdapter call returns the same instance, so the
     * RecyclerView, the pagination checks and renderResults all work on one item list.
     */
    private final Lazy adapterLazy = LazyKt.lazy(
            AuditTrailAdapterLookup.instance
    );

    private final AuditTrailAdapter getAdapter() {
        return (AuditTrailAdapter) adapterLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The open event is tracked on every onCreate, so it is tracked again whenever the
        // activity is recreated.
        Analytics.INSTANCE.trackEvent(new AuditTrailOpen());
        Toolbar toolbarAuditTrail = (Toolbar) findCachedView(ViewIds.toolbar_audit_trail);
        Intrinsics.checkNotNullExpressionValue(toolbarAuditTrail, "toolbar_audit_trail");
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbarAuditTrail, true, null, 4, null);
        // Reads the view model's filter, so this call is the first to create the view model
        // through the lazy lookup.
        setupDateFilter();
        // The search box is an AsEditText wrapper, and its inner AppCompatEditText is found
        // through the wrapper's own view cache by IdRes.et_custom.
        AppCompatEditText etCustom = (AppCompatEditText) ((AsEditText) findCachedView(ViewIds.et_search)).findViewCached(IdRes.et_custom);
        Intrinsics.checkNotNullExpressionValue(etCustom, "et_custom");

        // Text changes go through a DebouncedTextWatcher set to 300 ms. Each text it delivers
        // reaches SearchQueryHandler, which stores the query and reloads from page one.
        etCustom.addTextChangedListener(
                new DebouncedTextWatcher(
                        300L,
                        new SearchQueryHandler(this)
                )
        );

        RecyclerView rvAuditTrail = (RecyclerView) findCachedView(ViewIds.rv_audit_trail);
        Intrinsics.checkNotNullExpressionValue(rvAuditTrail, "rv_audit_trail");
        // Attaches the shared adapter to the list, leaving the remaining options at their
        // defaults.
        RecyclerViewKt.initWithAdapter$default(rvAuditTrail, getAdapter(), null, false, false, 0, 26, null);

        SwipeRefreshLayout swTrail = (SwipeRefreshLayout) findCachedView(ViewIds.sw_trail);
        Intrinsics.checkNotNullExpressionValue(swTrail, "sw_trail");
        // On every pull, the swipe spinner is stopped right away and a page-one reload is started;
        // the refresh is not shown on the swipe indicator.
        swTrail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                if (true) {
                    swTrail.setRefreshing(false);
                }
                // Passing mask 1 makes refresh ignore the 0 and load page one: 1 & 1 is nonzero,
                // so load(1) runs.
                AuditTrailViewModel.refresh(getViewModel(), 0, 1, (Object) null);
            }
        });
        // Registers ReportsHandler on the results LiveData, so each published TrailReportsModel is
        // rendered.
        observeData(
                getViewModel().getResults(),
                new ReportsHandler()
        );

        getAdapter().setClickListener(new DetailClickHandler(this));
        // First load, for page one, with the filter's initial dates and an empty query.
        AuditTrailViewModel.refresh(getViewModel(), 0, 1, (Object) null);
    }

    /**
     * Called by the pagination with the page to fetch next. It first shows the adapter's loading
     * state, then asks the view model to load that page. For any page other than one, the view
     * model sends the last published report's timestamp as a cursor.
     */
    @Override
    public void startPageLoading(int nextPage) {
        getAdapter().showLoading();
        getViewModel().load(nextPage);
    }

    /**
     * Opens a range picker preselected with the filter's current dates. On confirm, the picker
     * writes the chosen range to the view model and to the label.
     */
    private void showDatePicker() {
        TrailReportState filter = getViewModel().getFilter();
        long from = filter.getFromDate();
        long to = filter.getToDate();
        MaterialDatePicker<Pair<Long, Long>> datePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(new Pair<>(from, to))
                .build();
        Intrinsics.checkNotNullExpressionValue(datePicker, "MaterialDatePicker.Build\u2026\n                .build()");

        datePicker.addOnPositiveButtonClickListener(
                new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                    @Override
                    public final void onPositiveButtonClick(Pair<Long, Long> selection) {
                        // The picker may return a range with a missing end. Each missing end falls
                        // back to the value the picker was opened with; for example, a null second
                        // keeps the old to date.
                        Long l = selection.first;
                        if (l == null) {
                            l = Long.valueOf(from);
                        }
                        Intrinsics.checkNotNullExpressionValue(l, "selection.first ?: from");
                        long filterFrom = l.longValue();
                        Long l2 = selection.second;
                        if (l2 == null) {
                            l2 = Long.valueOf(to);
                        }
                        Intrinsics.checkNotNullExpressionValue(l2, "selection.second ?: to");
                        long filterTo = l2.longValue();
                        // The view model moves the range out to start of day and end of day and
                        // reloads page one. The label below is set from the raw picked values.
                        AuditTrailActivity.this.getViewModel().setDateRange(filterFrom, filterTo);
                        AuditTrailActivity.this.setDateLabel(filterFrom, filterTo);
                    }
                }
        );

        datePicker.show(getSupportFragmentManager(), ObjectTagKt.TAG(this));
    }

    /**
     * Shows the current filter's range in the date label and opens the picker on tap, dropping
     * rapid repeat taps.
     */
    private void setupDateFilter() {

        TextView tvTrailDate = (TextView) findCachedView(ViewIds.tv_trail_date);
        TrailReportState filter = getViewModel().getFilter();
        setDateLabel(filter.getFromDate(), filter.getToDate());

        // Starts at setup time, so a tap within 700 ms of setup is also ignored.
        final Ref.LongRef lastClick = new Ref.LongRef();
        lastClick.element = System.currentTimeMillis();

        // ignores clicks that come within 700 ms of the previous one
        tvTrailDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The time is compared before it is updated, and it is updated even when the tap
                // is ignored. With setup at t, a tap at t+500 is dropped and moves the mark to
                // t+500, so the next tap must come after t+1200. A steady run of taps less than
                // 700 ms apart never opens the picker.
                if (System.currentTimeMillis() - lastClick.element > 700L) {
                    showDatePicker();
                }
                lastClick.element = System.currentTimeMillis();
            }
        });
    }

    private void setDateLabel(long from, long to) {
        TextView tvTrailDate = (TextView) findCachedView(ViewIds.tv_trail_date);
        Intrinsics.checkNotNullExpressionValue(tvTrailDate, "tv_trail_date");
        tvTrailDate.setText(DateTimeUtilsKt.formatDateRange(from, to));
    }

    /**
     * Page one replaces the adapter's items, and any other page is appended. The empty layout is
     * shown only when the whole adapter is empty after the update, not when the latest page is
     * empty. It uses the retry state.
     */
    private void renderResults(List<TrailReportLocal> list, PaginationModel paginationModel) {
        boolean reset = NumberExtensionsKt.isOne(paginationModel.getCurrentPage());
        getAdapter().addItems(list, reset);
        boolean isEmpty = getAdapter().getItemCount() == 0;
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, ActivityExtKt.getRoot(this), isEmpty,
                EmptyLayoutState.Companion.getRetryState(), false, null, 24, null);
    }

    /**
     * Shows the detail dialog for one item with this activity's fragment manager.
     */
    private void showDetailSheet(AuditTrailDetailItem item) {
        DialogKt.show(new AuditTrailDetailFragment(item), getSupportFragmentManager());
    }

    /**
     * Delegates to the PaginationHost default logic, which receives this activity as the host.
     */
    @Override
    public void initPagination(Integer currentPage, Integer lastPage, RecyclerView list, int startingItem) {
        PaginationHost.DefaultImpls.initPagination(this, currentPage, lastPage, list, startingItem);
    }

    /**
     * Pagination reads the loading flag from the adapter, the same object startPageLoading marks
     * before each page request.
     */
    @Override
    public boolean isLoading() {
        return getAdapter().isLoading();
    }

    /**
     * The loading mode is ignored; every mode shows the same progress bar.
     */
    @Override
    public void showLoading(LoadingState mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        ProgressBar pbAuditTrail = (ProgressBar) findCachedView(ViewIds.pb_audit_trail);
        Intrinsics.checkNotNullExpressionValue(pbAuditTrail, "pb_audit_trail");
        ViewExtKt.show(pbAuditTrail);
    }

    @Override
    public void hideLoading() {
        ProgressBar pbAuditTrail = (ProgressBar) findCachedView(ViewIds.pb_audit_trail);
        Intrinsics.checkNotNullExpressionValue(pbAuditTrail, "pb_audit_trail");
        ViewExtKt.hide(pbAuditTrail);
    }

    /**
     * Holds the controller handed in through setController. It is null until pagination sets one.
     */
    private EndlessScrollListener endlessScrollListener;

    @Override
    public EndlessScrollListener getController() {
        return endlessScrollListener;
    }

    @Override
    public void setController(EndlessScrollListener controller) {
        endlessScrollListener = controller;
    }

    @Override
    public void setupEmptyLayout(View container, boolean empty, EmptyLayoutState emptyState, boolean hideAction, Function0<Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, container, empty, emptyState, hideAction, onActionClick);
    }

    /**
     * Raw map from boxed view id to View, created on first lookup and never cleared during the
     * activity's life.
     */
    private HashMap viewCache;

    /**
     * A found view is stored and returned on later calls without another findViewById. A null
     * result is stored too, but because get then returns null, that id is looked up again on each
     * call.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View result = (View) viewCache.get(resId);

        if (result == null) {
            result = findViewById(resId);
            viewCache.put(resId, result);
        }

        return result;
    }

    /**
     * Adapts setSearchQuery to a Kotlin one-argument function for the text watcher. super(1)
     * declares its arity.
     */
    class SearchQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
        SearchQueryHandler(AuditTrailActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void handle(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.activity.getViewModel().setSearchQuery(it);
        }

        public Unit invoke(String s) {
            handle(s);
            return Unit.INSTANCE;
        }

        private final AuditTrailActivity activity;

    }

    class DetailClickHandler extends Lambda<Unit> implements Function1<TrailReportLocal, Unit> {
        DetailClickHandler(AuditTrailActivity activity) {
            super(1);
            this.activity = activity;
        }

        /**
         * Converts the tapped report into a detail item, passing the activity to toDetailItem, and
         * opens the detail dialog.
         */
        public final void handle(TrailReportLocal it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.activity.showDetailSheet(it.toDetailItem(this.activity));
        }

        public Unit invoke(TrailReportLocal trailReportLocal) {
            handle(trailReportLocal);
            return Unit.INSTANCE;
        }

        private final AuditTrailActivity activity;

    }

    /**
     * Inner class that reaches the activity through its implicit outer instance rather than a
     * field.
     */
    class ReportsHandler extends Lambda<Unit> implements Function1<TrailReportsModel, Unit> {
        ReportsHandler() {
            super(1);
        }

        public final void handle(TrailReportsModel it) {
            List<TrailReportLocal> list = it.getReports();
            PaginationModel paginationModel = it.getPaginationModel();
            // Pagination is rebuilt for every result from that result's current and last page,
            // attached to the cached audit list, with the remaining arguments left at their
            // defaults.
            PaginationHost.DefaultImpls.initPagination$default(
                    AuditTrailActivity.this,
                    paginationModel.getCurrentPage(),
                    paginationModel.getLastPage(),
                    (RecyclerView) AuditTrailActivity.this.findCachedView(ViewIds.rv_audit_trail),
                    0,
                    8,
                    null
            );

            // Runs after pagination is set, so the adapter update uses the page numbers just given
            // to the pagination.
            AuditTrailActivity.this.renderResults(list, paginationModel);
        }

        public Unit invoke(TrailReportsModel trailReportsModel) {
            handle(trailReportsModel);
            return Unit.INSTANCE;
        }

    }
}
