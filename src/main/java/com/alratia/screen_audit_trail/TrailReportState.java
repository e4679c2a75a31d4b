/*
 * Immutable value holding the audit trail filter: the search text plus from and to dates as long
 * timestamps. The no-argument constructor fills all three defaults through the mask constructor:
 * an empty search, a start from startOfWeekBefore and an end from endOfDay, both computed at
 * construction time. Changes go through copy or copyDefault. Equality and hashing cover all three
 * fields.
 */
package com.alratia.screen_audit_trail;

import app.datetime.DateTimeUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrailReportState {
    private final String searchString;
    private final long fromDate;
    private final long toDate;

    public TrailReportState() {
        // Mask 7 sets bits 1, 2 and 4, so every argument passed here is replaced by its default.
        this(null, 0L, 0L, 7, null);
    }

    public TrailReportState(String searchString, long fromDate, long toDate) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        this.searchString = searchString;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TrailReportState(String searchString, long fromDate, long toDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : searchString, (mask & 2) != 0 ? DateTimeUtilsKt.startOfWeekBefore$default(0L, 1, null) : fromDate,
                (mask & 4) != 0 ? DateTimeUtilsKt.endOfDay$default(0L, 1, null) : toDate);
    }

    /**
     * Each set mask bit keeps the existing field instead of the passed value: bit 1 the search
     * text, bit 2 the from date, bit 4 the to date. For example, mask 6 with str "abc" gives a
     * copy with search "abc" and both dates unchanged. obj is ignored.
     */
    public static TrailReportState copyDefault(TrailReportState trailReportState, String str, long fromDate, long toDate, int mask, Object obj) {
        if((mask & 1) != 0) {
            str = trailReportState.searchString;
        }

        if((mask & 2) != 0) {
            fromDate = trailReportState.fromDate;
        }

        long startDate = fromDate;
        if((mask & 4) != 0) {
            toDate = trailReportState.toDate;
        }

        return trailReportState.copy(str, startDate, toDate);
    }

    public final String getSearchString() {
        return this.searchString;
    }

    public final long getFromDate() {
        return this.fromDate;
    }

    public final long getToDate() {
        return this.toDate;
    }

    public final TrailReportState copy(String searchString, long fromDate, long toDate) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        return new TrailReportState(searchString, fromDate, toDate);
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof TrailReportState) {
                TrailReportState state2 = (TrailReportState) obj;
                return Intrinsics.areEqual(this.searchString, state2.searchString) && this.fromDate == state2.fromDate && this.toDate == state2.toDate;
            }

            return false;
        }

        return true;
    }

    /**
     * Returns the same field as getSearchString, under another name.
     */
    public final String getSearchQuery() {
        return this.searchString;
    }

    @Override
    public int hashCode() {
        String string = this.searchString;
        // Combines the three fields with multiplier 31, so states that are equal under equals get
        // equal hashes.
        int code = (string != null ? string.hashCode() : 0) * 31 + Long.hashCode(this.fromDate);
        int code2 = Long.hashCode(this.toDate);
        return code * 31 + code2;
    }

    @Override
    public String toString() {
        return "TrailReportState(searchString=" + this.searchString + ", fromDate=" + this.fromDate + ", toDate=" + this.toDate + ")";
    }
}
