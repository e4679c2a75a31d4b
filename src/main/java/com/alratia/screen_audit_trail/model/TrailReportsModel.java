/*
 * Pairs one page of audit trail reports with the pagination data that came with it. Both are
 * required to be non-null. The list reference is stored as passed, not copied, so later changes to
 * that list show here.
 */
package com.alratia.screen_audit_trail.model;

import java.util.List;

import app.api.support.PaginationModel;

import kotlin.jvm.internal.Intrinsics;

public final class TrailReportsModel {
    private final List<TrailReportLocal> reports;
    private final PaginationModel paginationModel;

    public TrailReportsModel(List<TrailReportLocal> reports, PaginationModel paginationModel) {
        Intrinsics.checkNotNullParameter(reports, "reports");
        Intrinsics.checkNotNullParameter(paginationModel, "paginationModel");
        this.reports = reports;
        this.paginationModel = paginationModel;
    }

    public final List<TrailReportLocal> getReports() {
        return this.reports;
    }

    public final PaginationModel getPaginationModel() {
        return this.paginationModel;
    }
}
