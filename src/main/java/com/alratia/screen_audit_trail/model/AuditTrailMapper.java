/*
 * Converts one API audit trail report into a TrailReportLocal. A null id, text or event type
 * becomes an empty string, and the timestamp, formatted date and header flag come from the caller.
 */
package com.alratia.screen_audit_trail.model;

import com.alratia.apiairslate.models.entities.audit_trail.AuditTrailReport;

import app.datetime.DateTimeStamp;

import kotlin.jvm.internal.Intrinsics;

public final class AuditTrailMapper {
    public static final TrailReportLocal toLocal(AuditTrailReport auditTrailReport, boolean isFirstItemInTimePeriod, long timestampUtc, DateTimeStamp userDateTime) {
        Intrinsics.checkNotNullParameter(auditTrailReport, "$this$toLocal");
        Intrinsics.checkNotNullParameter(userDateTime, "userDateTime");
        String text;
        String id;
        String eventType;

        // An empty eventType later misses the event registry and gets the default colour and icon.
        return new TrailReportLocal(((id = auditTrailReport.getId()) != null) ? id : "", (text = auditTrailReport.getText()) != null ? text : "", (eventType = auditTrailReport.getEventType()) != null ? eventType : "", timestampUtc, userDateTime, isFirstItemInTimePeriod);
    }
}
