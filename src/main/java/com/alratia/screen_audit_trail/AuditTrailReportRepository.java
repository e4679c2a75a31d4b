/*
 * Loads one page of audit trail events for a date range and search text, and turns them into
 * display items. loadReports zips the current user with the organization id, calls the API with
 * those values and the paging arguments, then maps the response into a TrailReportsModel of items
 * plus pagination. Mapping converts each event's timestamp using the user's time zone and
 * settings. It also marks which events start a new day, using the last timestamp of the previous
 * page, which comes in through oldTimestamp.
 */
package com.alratia.screen_audit_trail;

import com.alratia.apiairslate.models.entities.audit_trail.AuditTrailReport;
import com.alratia.apiairslate.models.entities.audit_trail.GetAuditTrailReport;
import com.alratia.apiairslate.models.entities.flows.GetFlowsKt;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;

import app.api.AlratiaApi;
import app.api.support.PaginationModel;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.model.local.UserSettingsLocal;
import app.datetime.DateTimeStamp;
import app.datetime.DateTimeUtilsKt;
import app.workspace.WorkspaceOrgIdProvider;

import com.alratia.screen_audit_trail.model.AuditTrailMapper;
import com.alratia.screen_audit_trail.model.TrailReportLocal;
import com.alratia.screen_audit_trail.model.TrailReportsModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AuditTrailReportRepository {

    private final AlratiaApi apiHelper;
    private final UserRepository userRepository;
    private final WorkspaceOrgIdProvider subdomainRepository;

    public AuditTrailReportRepository(AlratiaApi apiHelper, UserRepository userRepository, WorkspaceOrgIdProvider subdomainRepository) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(subdomainRepository, "subdomainRepository");
        this.apiHelper = apiHelper;
        this.userRepository = userRepository;
        this.subdomainRepository = subdomainRepository;
    }

    // Accessors used from the anonymous functions in loadReports
    public static final AlratiaApi getApiHelper(AuditTrailReportRepository repository) {
        return repository.apiHelper;
    }

    public static final List mapReports(AuditTrailReportRepository repository, List report, Long oldTimestamp, UserLocal user) {
        return repository.buildItems(report, oldTimestamp, user);
    }

    // Each item is compared with the timestamp of the item before it to decide whether its period header is shown
    private List<TrailReportLocal> buildItems(List<AuditTrailReport> report, Long oldTimestamp, UserLocal user) {
        // Presizes the result to the number of reports.
        ArrayList<TrailReportLocal> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(report, 10));
        for (AuditTrailReport item : report) {
            String timezone = user.getTimezone();
            long timestampUtc = DateTimeUtilsKt.parseLocalDateTime(item.getTimestamp());
            // The result becomes the item's needShowTime flag. It compares the previous event's
            // timestamp with this one in the user's time zone; for the first event, the incoming
            // oldTimestamp is the previous timestamp.
            boolean needShowTime = DateTimeUtilsKt.isDifferentDayOrNull(oldTimestamp, timestampUtc, timezone);
            UserSettingsLocal settings = user.getSettings();
            // A user without settings gets false here and an empty date format below.
            boolean is24HourFormat = settings != null ? settings.isAmPm() : false;
            UserSettingsLocal settings1 = user.getSettings();
            String dateFormat;
            if (settings1 != null) {
                dateFormat = settings1.getDateFormat();
            } else {
                dateFormat = null;
            }
            // An empty string is used when there are no settings or no date format, so
            // buildDateTimeStamp never receives null.
            if (dateFormat == null) {
                dateFormat = "";
            }
            DateTimeStamp userDateTime = DateTimeUtilsKt.buildDateTimeStamp(timestampUtc, is24HourFormat, dateFormat, user.getTimezone());
            Long previousTimestamp = timestampUtc;
            items.add(AuditTrailMapper.toLocal(item, needShowTime, timestampUtc, userDateTime));
            // Reassigning the parameter changes only the local copy. The next event is compared
            // with this one, so of two events on the same local day only the first can carry a
            // header.
            oldTimestamp = previousTimestamp;
        }
        return items;
    }

    /**
     * Nothing is requested until the result is subscribed. Page, dates and search text go to the
     * API unchanged. oldTimestamp should be the timestamp of the last item already shown, so that
     * the first new item's header is decided correctly.
     */
    public final Observable<TrailReportsModel> loadReports(final long fromDate, final long toDate, final int page, final String searchQuery, final Long oldTimestamp) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // zip pairs the n-th user emission with the n-th organization id emission. If either
        // source emits nothing, no request is made, and an error from either source ends the
        // stream.
        Observable<TrailReportsModel> trailReportsModelObservable1 = Observable.zip(UserRepository.UserRepositoryDefaults.getUser(this.userRepository, false, 1, null), this.subdomainRepository.getOrganizationId(), UserOrgCombiner.instance)
                .flatMap(new Function<Pair<? extends UserLocal, ? extends String>, ObservableSource<? extends TrailReportsModel>>() {
                    public final ObservableSource<? extends TrailReportsModel> apply(Pair<? extends UserLocal, ? extends String> pair) {
                        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                        final UserLocal user = pair.component1();
                        final String organizationId = pair.component2();
                        // flatMap starts one API request for each pair that zip emits, using that
                        // pair's organization id.
                        return getApiHelper(AuditTrailReportRepository.this).getAuditTrail(organizationId, page, fromDate,
                                toDate, searchQuery).map(new Function<GetAuditTrailReport, TrailReportsModel>() {
                                    @Override
                                    public final TrailReportsModel apply(GetAuditTrailReport reports) {
                                        Intrinsics.checkNotNullParameter(reports, "reports");
                                        PaginationMeta paginationMeta = reports.getMeta();
                                        PaginationModel pagination;
                                        // Falls back to a fresh PaginationModel when the response
                                        // has no meta or the conversion returns null, so the
                                        // result always carries pagination.
                                        if (paginationMeta == null || (pagination = GetFlowsKt.toLocalPagination(paginationMeta)) == null) {
                                            pagination = new PaginationModel(0, 0, 0, 0,
                                                    0, 0, 63, null);
                                        }
                                        // The user from the zipped pair supplies the time zone and
                                        // formatting for every item on the page.
                                        List<TrailReportLocal> items = mapReports(AuditTrailReportRepository.this, reports.getReport(), oldTimestamp, user);

                                        return new TrailReportsModel(items, pagination);
                                    }
        });
                    }
                });
        Intrinsics.checkNotNullExpressionValue(trailReportsModelObservable1, "Observable.zip(userObs, \u2026      }\n                }");
        return trailReportsModelObservable1;
    }

}
