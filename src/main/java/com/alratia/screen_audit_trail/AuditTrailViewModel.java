/*
 * Holds the current search and date filter, loads report pages through the repository, and
 * publishes each loaded page on a LiveData that the activity observes. Changing the query or the
 * date range replaces the filter and reloads from page one. Later pages pass the timestamp of the
 * last report already published as a cursor.
 */
package com.alratia.screen_audit_trail;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_audit_trail.model.TrailReportLocal;
import com.alratia.screen_audit_trail.model.TrailReportsModel;

import app.datetime.DateTimeUtilsKt;
import app.rx.extensions.NumberExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AuditTrailViewModel extends BaseViewModel {
    private final AuditTrailReportRepository auditTrailInteractor;

    /**
     * Replaced as a whole by copy on each change, never changed in place.
     */
    private TrailReportState filter = new TrailReportState(null, 0L, 0L, 7, null);
    private final MutableLiveData<TrailReportsModel> resultsLiveData = new MutableLiveData<>();

    public final MutableLiveData<TrailReportsModel> getResults() {
        return resultsLiveData;
    }

    public final TrailReportState getFilter() {
        return filter;
    }

    /**
     * Loads reports for [page]; pages after the first continue from the last loaded report.
     */
    public final void load(int page) {
        clearDisposables();
        TrailReportLocal lastVisiblePacketData = null;
        // Only pages other than one take a cursor. The published value holds the most recently
        // loaded page, so requesting page 3 after page 2 uses the last report of page 2. If
        // nothing is published yet or that list is empty, the cursor is null.
        if (NumberExtensionsKt.isNotOne(page)) {
            TrailReportsModel reports = resultsLiveData.getValue();
            List<TrailReportLocal> list;
            if (reports != null && (list = reports.getReports()) != null) {
                lastVisiblePacketData = CollectionsKt.lastOrNull(list);
            }
        }

        // The flag given to subscribeWithLoading is true only for page one with an empty query;
        // searches and later pages pass false.
        boolean isFirstUnfilteredPage = filter.getSearchQuery().isEmpty() && NumberExtensionsKt.isOne(page);

        // The filter is read once here, so every argument of this request comes from the same
        // filter state.
        TrailReportState filterState = filter;

        subscribeWithLoading(
                auditTrailInteractor.loadReports(
                        filterState.getFromDate(),
                        filterState.getToDate(),
                        page,
                        filterState.getSearchString(),
                        lastVisiblePacketData != null ? Long.valueOf(lastVisiblePacketData.getTimestampUtc()) : null
                ),
                isFirstUnfilteredPage,
                new ResultsLoaded()
        );
    }

    public AuditTrailViewModel(AuditTrailReportRepository auditTrailInteractor) {
        super();
        Intrinsics.checkNotNullParameter(auditTrailInteractor, "auditTrailInteractor");
        this.auditTrailInteractor = auditTrailInteractor;
    }

    /**
     * Static helper in the Kotlin default-argument form. When bit 1 of the mask is set, the page
     * argument is ignored and page one is loaded; for example, refresh(vm, 5, 1, null) calls
     * load(1), while refresh(vm, 5, 0, null) calls load(5).
     */
    public static void refresh(AuditTrailViewModel auditTrailViewModel, int i, int i2, Object obj) {
        auditTrailViewModel.load((i2 & 1) != 0 ? 1 : i);
    }

    public final void setDateRange(long from, long to) {
        // Widens the range to whole days, from the start of the from day to the end of the to day,
        // keeps the query, and reloads page one.
        filter = filter.copy(filter.getSearchString(), DateTimeUtilsKt.startOfDay(from), DateTimeUtilsKt.endOfDay(to));
        AuditTrailViewModel.refresh(this, 0, 1, null);
    }

    public final void setSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "searchString");
        filter = filter.copy(query, filter.getFromDate(), filter.getToDate());
        AuditTrailViewModel.refresh(this, 0, 1, null);
    }

    class ResultsLoaded extends Lambda<Unit> implements Function1<TrailReportsModel, Unit> {
        ResultsLoaded() {
            super(1);
        }

        /**
         * Uses setValue, so by LiveData's rule this callback must run on the main thread.
         */
        public final void handle(TrailReportsModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getResults().setValue(it);
        }

        public Unit invoke(TrailReportsModel trailReportsModel) {
            handle(trailReportsModel);
            return Unit.INSTANCE;
        }

    }
}
